/*
 * Declares the data operations on stored themes and contacts that the services reach through
 * AppDatabase.getInstance().dao(). Methods that return LiveData give observable results. Methods
 * with plain return types are read or written directly on the calling thread. Contacts also serve
 * as the block list: isNumberBlocked, addSpamNumber and removeSpamNumber work on a number together
 * with a blocked flag.
 */
package com.lordevel.themecaller.Interface;

import androidx.lifecycle.LiveData;

import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.Modals.ImageModal;

import java.util.ArrayList;
import java.util.List;

public interface VideoDao {

    void InsertContacts(ContactModal contactModal);

    void InsertContactsList(ArrayList<ContactModal> contactList);

    void InsertEmoji(ImageModal imageModal);

    void InsertOneByOneThemes(ImageModal imageModal);

    void addSpamNumber(String number, boolean isBlocked);

    LiveData<ImageModal> allVideos(int imageName);

    LiveData<ImageModal> getThemeById(int id);

    LiveData<List<ImageModal>> allVideosAssets();

    LiveData<List<ImageModal>> allVideosAssets1(boolean custom);

    LiveData<ImageModal> getThemeByImageUri(String imageUri);

    String checkDefaultTheme();

    String checkSpecificTheme(String themeUri);

    int countContacts();

    int countThemes();

    void deleteAllContacts();

    void deleteItem(String theme);

    void deleteTheme(int id);

    LiveData<List<ContactModal>> getAllContacts(boolean isBlocked);

    LiveData<List<ContactModal>> getBlockList(boolean isBlocked);

    String getContacts();

    LiveData<List<ImageModal>> getCustomThemes(boolean custom);

    LiveData<ContactModal> getContactWithTheme(String number);

    int getMaxImageName();

    int getRowCount();

    String getVideoId(int index);

    String getContactThemeUri(String number);

    ImageModal imageModal(int imageName);

    int countThemes(boolean custom);

    List<ContactModal> isExist(String number);

    /**
     * CallReceiver and Screening pass the number after Utils.removeCountryCode, so stored numbers
     * are only found in that form.
     */
    boolean isNumberBlocked(String number);

    void removeSpamNumber(String number, boolean isBlocked);

    /**
     * Screening uses this theme ringtone only when specificRing returns null for the caller.
     */
    String ringUri();

    String selectDefault();

    String selectDefault(String videoId);

    List<ImageModal> selectDefaultGif();

    int selectMin();

    String selectZeroTheme(String imageName);

    void setDefaultTheme(String defaultTheme);

    void setDefaultTick(boolean checkedDefault);

    void setDefaultTick(boolean checkedDefault, int rowId);

    void setContactTheme(String themeId, String number, boolean isSpecificGif);

    void setDefaultThemeOfContacts(String themeId, boolean skipIsSpecificGif);

    String specificRing(String number);

    List<ImageModal> specificThemes(String number);

    List<ImageModal> topThree();

    /**
     * Both download tasks call this to save a theme after they set its videoId.
     */
    void update(ImageModal imageModal);

    void updateDefault(String defaultTheme);

    void updateRing(int themeId, String ring);
}
