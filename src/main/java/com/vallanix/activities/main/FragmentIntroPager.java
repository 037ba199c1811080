package com.vallanix.activities.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vallanix.R;
import com.vallanix.activities.model.IntroItem;

/**
 * One intro page. It shows the image, title and description of a single IntroItem.
 */
public class FragmentIntroPager extends Fragment {

    private ImageView ivSlider;
    private TextView tvTitle;
    private TextView tvSlider;


    private IntroItem introItem;

    /**
     * The framework recreates fragments through this no-argument constructor. Removing it breaks
     * restoration.
     */
    public FragmentIntroPager() {
        // Required empty public constructor
    }

    /**
     * The item is kept in a plain field and in the arguments Bundle, from which a fragment the
     * system recreates takes it back.
     */
    public static FragmentIntroPager newInstance(
            IntroItem introItem) {
        FragmentIntroPager fragment = new FragmentIntroPager();
        fragment.setIntroItem(introItem);
        Bundle arguments = new Bundle();
        arguments.putSerializable("introItem", introItem);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_into_pager, container, false);

        try {
            ivSlider = view.findViewById(R.id.ivSlider);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSlider = view.findViewById(R.id.tvSlider);

            if (introItem == null && getArguments() != null) {
                introItem = (IntroItem) getArguments().getSerializable("introItem");
            }
            // When there is no item the views keep whatever the layout defines.
            if (introItem != null) {
                ivSlider.setImageResource(introItem.getRes());
                tvSlider.setText(introItem.getDesc());
                tvTitle.setText(introItem.getTitle());
            }
        } catch(Exception e){
            // Any failure while filling the views is only printed. The inflated view is still
            // returned, possibly half filled.
            e.printStackTrace();
        }

        return view;
    }

    public void setIntroItem(IntroItem introItem){
        this.introItem = introItem;
    }

}
