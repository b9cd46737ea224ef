/*
 * Screens calls delivered to a CallScreeningService. It rejects numbers on the block list and lets
 * other calls ring after choosing a ringtone and starting CallService. onScreenCall stores the
 * call details, which rejectCall and acceptCall then read; both respond only to incoming calls. No
 * response is sent when the is_contact preference is off, the handle is missing or the permission
 * check fails.
 */
package com.lordevel.themecaller.Service;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;

public class Screening extends CallScreeningService {

    private Call.Details callDetails;
    public boolean isBlock;

    @Override
    public void onScreenCall(Call.Details callDetails) {
        try {
            this.callDetails = callDetails;
            boolean contactReadPermission = Preferences.getThemeCaller(this, "is_contact");

            Uri uri = callDetails.getHandle();
            if (uri != null && contactReadPermission == true) {
                // Writes the shared static number so CallReceiver's field also reflects screened
                // calls. For example, the handle tel:12345 gives 12345.
                CallReceiver.incomingNumber = uri.getSchemeSpecificPart();

                String removedCountryCoderUnKnowNumber = Utils.removeCountryCode(
                        CallReceiver.incomingNumber);
                isBlock = AppDatabase.getInstance().dao().isNumberBlocked(removedCountryCoderUnKnowNumber);


                if (isBlock) {

                    rejectCall();
                } else {
                    acceptCall();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void rejectCall() {
        // Disallowing and rejecting together end the call instead of letting it ring.
        if (callDetails != null) {
            // Respond to the call if callDetails is not null
            if (callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING) {
                respondToCall(callDetails, new CallResponse.Builder()
                        .setDisallowCall(true) // Block the call
                        .setRejectCall(true) // Reject the call
                        .build()); // Build must be called immediately before respondToCall

            }
        }
    }
    public void acceptCall(){
        if (callDetails != null){
            if (callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING){
                // If this check fails, no response is sent for the call.
                if (Utils.checkPermissionDialogGreater29_1(this)) {

                    String themeRing = AppDatabase.getInstance().dao().ringUri();
                    String specificRing = AppDatabase.getInstance().dao().specificRing(Utils.removeCountryCode(
                            CallReceiver.incomingNumber));
                    // A ringtone set for this caller wins over the theme ringtone. Either one is
                    // applied only if the app may write system settings, because
                    // setActualDefaultRingtoneUri changes the device-wide default ringtone.
                    if (specificRing!=null && Settings.System.canWrite(this)){
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, Uri.parse(specificRing));

                        startForegroundService(new Intent(this, CallService.class));
                        respondToCall(callDetails, new CallResponse.Builder().build());
                    }else if (themeRing!= null&& Settings.System.canWrite(this)){
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, Uri.parse(themeRing));

                        startForegroundService(new Intent(this, CallService.class));
                        respondToCall(callDetails, new CallResponse.Builder().build());

                    }else {
                        // Every branch starts CallService and allows the call; only the ringtone
                        // step differs.
                        startForegroundService(new Intent(this, CallService.class));
                        respondToCall(callDetails, new CallResponse.Builder().build());
                    }
                }

            }
        }
    }



}
