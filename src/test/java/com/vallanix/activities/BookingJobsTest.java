package com.vallanix.activities;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.vallanix.AppRun;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.search.FragmentCarDetail;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.Yolcu360Utilities;
import com.vallanix.activities.utilities.SearchHelper;
import com.vallanix.activities.model.response.Yolcu360ListingSearchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    private MainActivity main;

    private FragmentCarDetail openCar(int days) {
        ShadowLog.stream = System.out;
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("USER", 2);
        Hawk.put("email", "demo@carrental.example");
        Hawk.put("password", "demo1234");
        Activity a = AppRun.launch();
        main = (MainActivity) a;
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch);
        ReservationSteps steps = ReservationSteps.getInstance();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 10);
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
        steps.pickUpDate = Yolcu360Utilities.dateFormat(f.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, days);
        steps.dropUpDate = Yolcu360Utilities.dateFormat(f.format(c.getTime()));
        steps.pickUpDateHourType = Yolcu360Utilities.dateFormatHourType("09:00");
        steps.dropUpDateHourType = Yolcu360Utilities.dateFormatHourType("09:00");
        steps.pickUpLocationID = 3160;
        steps.pickUpLocationCityName = "İstanbul";
        steps.pickUpLocationCountyName = "İstanbul Havalimanı";
        steps.dropUpLocationID = null;
        steps.dropUpLocationCityName = null;
        steps.SearchType = "daily";
        // The search as FragmentSearchResult.searchResult runs it, then its row click (onClick(Yolcu360Data)).
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'09:00:00.000'Z'");
        SearchHelper helper = new SearchHelper();
        helper.init(3160, 3160, iso.format(steps.pickUpDate), iso.format(steps.dropUpDate));
        Yolcu360ListingSearchResponse[] got = new Yolcu360ListingSearchResponse[1];
        helper.searchWithCurrentParams((ok, response) -> got[0] = response);
        AppRun.settle(() -> got[0] != null);
        FragmentSearchResult results = new FragmentSearchResult();
        results.myolcu360ListingSearchResponse = got[0];
        results.onClick(got[0].data.get(0));
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentCarDetail);
        return (FragmentCarDetail) AppRun.content(main);
    }

    private RecyclerView rows() {
        View v = AppRun.content(main).getView();
        return v == null ? null : v.findViewById(R.id.rv_search_result);
    }

    @Test
    public void carDetailExtrasChangeTotal() {
        FragmentCarDetail car = openCar(3);
        assertNotNull(car);
        AppRun.settle(() -> car.extraProductAdapter != null);
        RecyclerView extras = car.getView().findViewById(R.id.rv_product_extra);
        System.out.println("EXTRAS " + extras.getChildCount() + " " + AppRun.texts(car.getView()));
    }
}
