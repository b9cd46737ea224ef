package com.lordevel.themecaller.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordevel.themecaller.Adapter.MyWorkAdapter;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * My work tab: the "create theme" tile followed by the user's own themes, newest first. A picked
 * video comes back to MainActivity.onActivityResult (request code 1), which stores the new theme.
 */
public class MyWorkFragment extends Fragment {

    public RecyclerView createCustomTheme;
    public MyWorkAdapter myWorkAdapter;
    public ArrayList<ImageModal> imagesList = new ArrayList<>();
    public Observer<List<ImageModal>> listObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_work, container, false);

        createCustomTheme = view.findViewById(R.id.createCustomTheme);

        // Position 0 is the create tile, an empty ImageModal that MyWorkAdapter never reads as a
        // saved theme.
        imagesList.add(new ImageModal());
        myWorkAdapter = new MyWorkAdapter(getActivity(), imagesList);
        createCustomTheme.setLayoutManager(new GridLayoutManager(getContext(), 2));
        createCustomTheme.setAdapter(myWorkAdapter);

        observer();

        return view;
    }

    /**
     * Every change of the custom themes rebinds all tiles, so the create tile's count of free
     * themes follows inserts and deletes.
     */
    public void observer() {
        listObserver = new Observer<List<ImageModal>>() {
            @Override
            public void onChanged(List<ImageModal> themesList) {
                // updateData clears imagesList first, so the new rows go in through another list.
                ArrayList<ImageModal> modals = new ArrayList<>();
                modals.add(new ImageModal());
                if (themesList != null) {
                    modals.addAll(themesList);
                }
                myWorkAdapter.updateData(modals);
            }
        };
        AppDatabase.getInstance().dao().getCustomThemes(true).observe(getViewLifecycleOwner(), listObserver);
    }
}
