/*
 * Binds the views of a MineFragment layout to its fields and wires ten click handlers through
 * ButterKnife. The constructor looks up each view in the source hierarchy and casts it where the
 * field is typed. It also keeps each clickable view in a private field so unbind can detach its
 * listener later. unbind reverses all of this: it nulls the seven bound target fields, clears
 * every listener and then drops the target, so a second call throws. The constructor runs on the
 * UI thread, and each binding can be unbound once only.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    /**
     * The bound fragment, non-null from construction until unbind; unbind checks whether it is
     * null to reject a second call.
     */
    protected T target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; every View field below
     * follows the same pattern.
     */
    private View btnIdentityView;

    private View ivEditView;

    private View rlPersonalView;

    private View rlMineAddressView;

    private View rlMineCollectView;

    private View rlShopJoinView;

    private View rlMinePublishView;

    private View ivSignView;

    private View rlHistoryView;

    private View ivSettingView;

    @UiThread
    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // btn_identity is both a field and a click target, so it is fetched once as a plain View,
        // then cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_identity, "field 'btnIdentity' and method 'mineShop'");
        target.btnIdentity = Utils.castView(view, R.id.btn_identity, "field 'btnIdentity'", Button.class);
        btnIdentityView = view;
        // DebouncingOnClickListener ignores clicks that land before the previous one has been
        // posted through, so a fast double tap calls mineShop once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineShop();
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);

        // From here on the views are only click targets, so no target field is set; the local view
        // variable is reused for each lookup.
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'edit'");
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_personal, "method 'personal'");
        rlPersonalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personal();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'address'");
        rlMineAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.address();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_collect, "method 'collect'");
        rlMineCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collect();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop_join, "method 'join'");
        rlShopJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.join();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_publish, "method 'publish'");
        rlMinePublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publish();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign, "method 'sign'");
        ivSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sign();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_history, "method 'history'");
        rlHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.history();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'setting'");
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivHead = null;
        target.btnIdentity = null;
        target.tvNickname = null;
        target.tvAccount = null;
        target.tvPhone = null;
        target.tvRemark = null;
        target.layout_top = null;
        btnIdentityView.setOnClickListener(null);
        btnIdentityView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        rlPersonalView.setOnClickListener(null);
        rlPersonalView = null;
        rlMineAddressView.setOnClickListener(null);
        rlMineAddressView = null;
        rlMineCollectView.setOnClickListener(null);
        rlMineCollectView = null;
        rlShopJoinView.setOnClickListener(null);
        rlShopJoinView = null;
        rlMinePublishView.setOnClickListener(null);
        rlMinePublishView = null;
        ivSignView.setOnClickListener(null);
        ivSignView = null;
        rlHistoryView.setOnClickListener(null);
        rlHistoryView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        // Cleared last, so the guard above reads null only once every binding is gone.
        this.target = null;
    }
}
