/*
 * Wires a JoinInfoActivity layout to the activity. It fills 27 view fields from source and
 * attaches eleven click listeners, each calling one no-argument method on the activity. Seven
 * clickable views are also stored in activity fields, four are used only for their clicks, and
 * every clickable view is kept in a private field here. unbind() undoes both halves in one call:
 * it nulls every field it filled, removes every listener, then clears target so a second call
 * fails.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JoinInfoActivity_ViewBinding<T extends JoinInfoActivity> implements Unbinder {
    protected T target;

    /**
     * One reference per clickable view, held so unbind() can remove its listener. For
     * agreementView, saveView, shopTypeView and shopNatureView this is the only reference, since
     * the activity has no field for those views.
     */
    private View logoView;
    private View createTimeView;
    private View haveLicenseView;
    private View licenseTimeView;
    private View licenseView;
    private View chooseView;
    private View deleteView;
    private View agreementView;
    private View saveView;
    private View shopTypeView;
    private View shopNatureView;

    /**
     * Must run on the UI thread with source holding every id used below. The first missing id or
     * wrong view class throws, and any fields bound before that point stay set.
     */
    @UiThread
    public JoinInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Views that are both fields and click targets follow one pattern: look up the raw View,
        // cast it into the field, remember it here, then attach a listener. The local view
        // variable is reused for each such view in turn.
        View view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'head'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        logoView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
        // been processed, so a quick double tap on the logo calls head() once. The same holds for
        // every listener below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.head();
            }
        });
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        target.etMain = Utils.findRequiredViewAsType(source, R.id.et_main, "field 'etMain'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // The rl_create_time row is the click target for createTime(). The tv_create_time text and
        // the ll_create_time layout above it are bound as plain fields with no listener.
        view = Utils.findRequiredView(source, R.id.rl_create_time, "field 'rlCreateTime' and method 'createTime'");
        target.rlCreateTime = Utils.castView(view, R.id.rl_create_time, "field 'rlCreateTime'", RelativeLayout.class);
        createTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createTime();
            }
        });
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.llHaveLicense = Utils.findRequiredViewAsType(source, R.id.ll_have_license, "field 'llHaveLicense'", LinearLayout.class);
        target.tvHaveLicense = Utils.findRequiredViewAsType(source, R.id.tv_have_license, "field 'tvHaveLicense'", TextView.class);
        // The licence-status views are split the same way: rl_have_license takes the click and
        // calls haveLicense(), while ll_have_license and tv_have_license are only bound.
        view = Utils.findRequiredView(source, R.id.rl_have_license, "field 'rlHaveLicense' and method 'haveLicense'");
        target.rlHaveLicense = Utils.castView(view, R.id.rl_have_license, "field 'rlHaveLicense'", RelativeLayout.class);
        haveLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.haveLicense();
            }
        });
        target.etLicenseName = Utils.findRequiredViewAsType(source, R.id.et_license_name, "field 'etLicenseName'", EditText.class);
        target.etLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_license_number, "field 'etLicenseNumber'", EditText.class);
        target.tvBusinessNature = Utils.findRequiredViewAsType(source, R.id.tv_business_nature, "field 'tvBusinessNature'", TextView.class);
        target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
        target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", EditText.class);
        target.etOffer = Utils.findRequiredViewAsType(source, R.id.et_offer, "field 'etOffer'", EditText.class);
        target.etRegisterMoney = Utils.findRequiredViewAsType(source, R.id.et_register_money, "field 'etRegisterMoney'", EditText.class);
        target.tflJoin = Utils.findRequiredViewAsType(source, R.id.tfl_join, "field 'tflJoin'", TagFlowLayout.class);
        target.llLicenseTime = Utils.findRequiredViewAsType(source, R.id.ll_license_time, "field 'llLicenseTime'", LinearLayout.class);
        target.tvLicenseTime = Utils.findRequiredViewAsType(source, R.id.tv_license_time, "field 'tvLicenseTime'", TextView.class);
        // tvTemplate is read from the tv_shop_type id, so the field name and the id differ. The
        // click on rl_shop_type further down is what calls shopType().
        target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvTemplate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_license_time, "field 'rlLicenseTime' and method 'license_time'");
        target.rlLicenseTime = Utils.castView(view, R.id.rl_license_time, "field 'rlLicenseTime'", RelativeLayout.class);
        licenseTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.license_time();
            }
        });
        // Each of the three image views below is both a field and a click target with its own
        // method: iv_license calls license(), iv_choose calls choose() and iv_delete calls
        // delete().
        view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'license'");
        target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
        licenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.license();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'choose'");
        target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'delete'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
        target.llHave = Utils.findRequiredViewAsType(source, R.id.ll_have, "field 'llHave'", LinearLayout.class);
        // From here on, the clickable views have no activity field, and only the reference saved
        // in this class ties each one to its listener. fl_toolbar_right is the click target for
        // save().
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'agreement'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'save'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop_type, "method 'shopType'");
        shopTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopType();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop_nature, "method 'nature'");
        shopNatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nature();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled last, so this check makes a second unbind() throw instead of reaching
        // the already-nulled View references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each of the 27 fields set in the constructor, so the activity holds no views after
        // unbinding. Any field added to the constructor must also be added here.
        target.ivLogo = null;
        target.etShopName = null;
        target.etMain = null;
        target.etAddress = null;
        target.llCreateTime = null;
        target.tvCreateTime = null;
        target.rlCreateTime = null;
        target.rvPhoto = null;
        target.llHaveLicense = null;
        target.tvHaveLicense = null;
        target.rlHaveLicense = null;
        target.etLicenseName = null;
        target.etLicenseNumber = null;
        target.tvBusinessNature = null;
        target.etRegisterAddress = null;
        target.etLegalPerson = null;
        target.etOffer = null;
        target.etRegisterMoney = null;
        target.tflJoin = null;
        target.llLicenseTime = null;
        target.tvLicenseTime = null;
        target.tvTemplate = null;
        target.rlLicenseTime = null;
        target.ivLicense = null;
        target.ivChoose = null;
        target.ivDelete = null;
        target.llHave = null;

        // Detaches all eleven listeners before dropping the references, so a view that outlives
        // the binding can no longer call into the activity.
        logoView.setOnClickListener(null);
        logoView = null;
        createTimeView.setOnClickListener(null);
        createTimeView = null;
        haveLicenseView.setOnClickListener(null);
        haveLicenseView = null;
        licenseTimeView.setOnClickListener(null);
        licenseTimeView = null;
        licenseView.setOnClickListener(null);
        licenseView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        shopTypeView.setOnClickListener(null);
        shopTypeView = null;
        shopNatureView.setOnClickListener(null);
        shopNatureView = null;

        this.target = null;
    }
}
