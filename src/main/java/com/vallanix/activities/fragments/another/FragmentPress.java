/*
 * Lists press logos in a vertical RecyclerView and reacts to taps on them. prepareView calls
 * prepareUI, which builds eight PressContentModel entries from parallel arrays of image addresses
 * and type numbers, then attaches a new adapter with a fall-down layout animation. onStart shows
 * the header and footer, sets a white status bar and posts a sticky header event. Taps arrive
 * through OnItemClickCallBack with the position as a string, and onItemClicked parses it to choose
 * a handler for each position.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.PressListAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.BaseFragment;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.PressContentModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentPress extends BaseFragment implements OnItemClickCallBack {

    @BindView(R.id.rv_press_content)
    RecyclerView rv_press_content;

    private PressListAdapter pressListAdapter;

    /**
     * Created once with the fragment, so it outlives any single view of that fragment.
     */
    private ArrayList<PressContentModel> pressContentModels = new ArrayList<>();

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
        prepareUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.activity.setStatusBarColorWhite();
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_IN_PRESS));
    }

    public void prepareUI() {
        // A view made again after Back needs the adapter again, so the list is refilled.
        pressContentModels.clear();
        String[] urls = new String[]{
                "https://static.carrental.example/img/press/hurriyet.png",
                "https://static.carrental.example/img/press/uzmanpara.png",
                "https://static.carrental.example/img/press/haberturk.png",
                "https://static.carrental.example/img/press/tgrthaber.png",
                "https://static.carrental.example/img/press/aksam.png",
                "https://static.carrental.example/img/press/posta.png",
                "https://static.carrental.example/img/press/turkiye.png",
                "https://static.carrental.example/img/press/gunes.png"
        };

        // imageTypes[i] pairs with urls[i]; the loop indexes both by urls.length, so this array
        // must be at least as long as urls (here both hold eight entries).
        Integer[] imageTypes = new Integer[]{
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7
        };

        populateMenuElements(urls, imageTypes);
    }

    private void populateMenuElements(String[] urls, Integer[] imageTypes) {
        // The list is filled only while it is empty; prepareUI empties it first, so a repeated
        // prepareView on the same instance adds no duplicates.
        if (pressContentModels == null || pressContentModels.size() == 0) {
            for (int i = 0; i < urls.length; i++) {
                PressContentModel model = new PressContentModel();
                model.imageUrl = urls[i];
                model.imageType = imageTypes[i];
                pressContentModels.add(model);
            }
            // True after the loop whenever urls is non-empty; with an empty urls array, no adapter
            // is set.
            if (pressContentModels != null && pressContentModels.size() > 0) {
                setAdapter(pressContentModels);
            }
        }
    }

    private void setAdapter(ArrayList<PressContentModel> pressContentModels) {
        // A new layout manager and adapter are attached each time the list is filled, so the
        // RecyclerView of the current view receives them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.activity, RecyclerView.VERTICAL, false);
        rv_press_content.setLayoutManager(layoutManager);
        pressListAdapter = new PressListAdapter(pressContentModels, this);
        rv_press_content.setAdapter(pressListAdapter);
        // The layout animation plays as the rows are first laid out after the adapter is set.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(MainActivity.activity, R.anim.layout_animation_fall_down);
        rv_press_content.setLayoutAnimation(controller);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_press_page;
    }

    @Override
    public void onAnimationCompleted() {

    }

    @Override
    public void onItemClicked(Object item, String position) {
        // The position arrives as text; for example "3" becomes 3 and calls populateTgrtHaber(). A
        // non-numeric string makes parseInt throw NumberFormatException, and numbers outside 0 to
        // 7 do nothing.
        switch (Integer.parseInt(position)) {
            case 0:
                populateHurriyet();
                break;
            case 1:
                populateUzmanPara();
                break;
            case 2:
                populateHaberTurk();
                break;
            case 3:
                populateTgrtHaber();
                break;
            case 4:
                populateAksam();
                break;
            case 5:
                populatePosta();
                break;
            case 6:
                populateTurkiye();
                break;
            case 7:
                populateGunes();
                break;
        }
    }
}
