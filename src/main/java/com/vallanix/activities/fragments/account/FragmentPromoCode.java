package com.vallanix.activities.fragments.account;

import android.view.View;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.BaseFragment;
import com.vallanix.activities.model.Yolcu350PromoCode;
import com.vallanix.activities.model.Yolcu360PromoCodeResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.Constants;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Activates a promo code from the account menu. An active code turns that menu entry into its
 * deactivation.
 */
public class FragmentPromoCode extends BaseFragment {

    private EditText et_promo_code;

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
        et_promo_code = view.findViewById(R.id.et_promo_code);
        view.findViewById(R.id.btn_promo_code_activate).setOnClickListener(v -> activatePromoCode());
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.activity.showHeader();
        MainActivity.activity.hideFooter();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.ACTIVATE_PROMO_CODE));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_promo_code;
    }

    @Override
    public void onAnimationCompleted() {

    }

    private void activatePromoCode() {
        String code = et_promo_code.getText().toString().trim();
        if (code.isEmpty()) {
            MainActivity.activity.showSnackBar(getString(R.string.Campaign_Password_Valid));
            return;
        }
        Yolcu350PromoCode yolcu350PromoCode = new Yolcu350PromoCode();
        yolcu350PromoCode.code = code;
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchPromotionActivate(yolcu350PromoCode).enqueue(new SuccessCallback<Yolcu360PromoCodeResponse>() {
            @Override
            public void onSuccess(Yolcu360PromoCodeResponse result) {
                ProgressDialogHelper.dismiss();
                ReservationSteps.getInstance().promoCode = true;
                Hawk.put(Constants.IS_PROMO_CODE_ACTIVE, true);
                MainActivity.activity.showCustomDialog("", DialogType.DIALOG_SUCCESS, getString(R.string.promo_code_success), true);
            }

            @Override
            public void onFailure(Call<Yolcu360PromoCodeResponse> call, Throwable t) {
                super.onFailure(call, t);
                ProgressDialogHelper.dismiss();
            }
        });
    }
}
