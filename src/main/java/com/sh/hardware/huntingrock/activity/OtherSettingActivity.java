/*
 * Settings screen that shows the app version and the current cache size, clears the cache and
 * confirms with a custom centered toast, opens the about and help screens, and shows an exit
 * popup. The contact-service popup opens only after the CALL_PHONE permission is handled through
 * PermissionsDispatcher. service() calls OtherSettingActivityPermissionsDispatcher, which may show
 * the rationale dialog before the system prompt. The result reaches onRequestPermissionsResult and
 * is forwarded back, and the dispatcher then calls callPhone, showCallPhoneDenied or
 * onCallPhoneNeverAskAgain.
 */
package com.sh.hardware.huntingrock.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.utils.CacheUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.utils.VersionUtils;
import com.sh.hardware.huntingrock.view.ContactServicePopView;
import com.sh.hardware.huntingrock.view.ExitPopView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation has PermissionsDispatcher provide OtherSettingActivityPermissionsDispatcher,
 * which links the annotated methods below.
 */
@RuntimePermissions
public class OtherSettingActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_cache)
    TextView tvCache;

    private ContactServicePopView contactServicePopView;
    private ExitPopView exitPopView;

    /**
     * One toast is built in processingLogic and shown again after every cache clear.
     */
    private Toast toast;

    @Override
    public int layoutID() {
        return R.layout.activity_other_setting;
    }

    /**
     * Nothing is loaded from the network here; all content comes from local values set in
     * processingLogic.
     */
    @Override
    protected void requestData() {

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.other_setting));
        tvVersion.setText(VersionUtils.getAppVersionName(context));

        // Reading the cache size can throw; catching it lets the screen open with the layout's
        // default text.
        try {
            tvCache.setText(CacheUtils.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        contactServicePopView = new ContactServicePopView(context, "13000000001", "100000001", "13000000002");
        exitPopView = new ExitPopView(context);


        // The toast's custom view is inflated with no parent and run through
        // ScreenAdapterTools.loadView on its own, since it is not part of the activity's layout.
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.item_clear_cache, null);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) toastRoot);
        toast = new Toast(context.getApplicationContext());
        toast.setView(toastRoot);
        // Centered on screen, offset by 5 pixels in x and y.
        toast.setGravity(Gravity.CENTER, 5, 5);
    }

    @OnClick(R.id.rl_version)
    void version() {

    }

    @OnClick(R.id.rl_cache)
    void cache() {
        // The cache is cleared first and the size read again, so the label shows the size after
        // clearing; if that read throws, the toast is skipped.
        CacheUtils.clearAllCache(getApplicationContext());
        try {
            tvCache.setText(CacheUtils.getTotalCacheSize(getApplicationContext()));
            toast.show();;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_about_us)
    void aboutUs() {
        startActivity(AboutUsActivity.class);
    }

    @OnClick(R.id.tv_help)
    void help() {
        startActivity(HelpFeedbackActivity.class);
    }



    @OnClick(R.id.tv_service)
    void service() {
        // callPhone runs only through this check, so the popup opens only once CALL_PHONE is
        // granted.
        OtherSettingActivityPermissionsDispatcher.callPhoneWithCheck(this);
    }

    @OnClick(R.id.btn_exit)
    void exit() {
        // tvCache serves only as the anchor view for showing the popup.
        exitPopView.show(tvCache);
    }



    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        // Reached only through the dispatcher after CALL_PHONE is granted.
        contactServicePopView.show(tvCache);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never learns the outcome, and none of the grant,
        // denied or never-ask-again handlers run.
        OtherSettingActivityPermissionsDispatcher.onRequestPermissionsResult(OtherSettingActivity.this, requestCode, grantResults);
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showRationaleForCallPhone(final PermissionRequest request) {
        // proceed() moves on to the system permission prompt, cancel() leads to
        // showCallPhoneDenied; the dialog cannot be dismissed, so the user must pick one.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不给", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("需要获取电话权限，应用将要申请使用电话权限")
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void showCallPhoneDenied() {
        T.showShort(context, "权限被拒绝");
    }

    /**
     * After never-ask-again the system no longer prompts, so the user is offered this app's
     * details page in system settings, opened in a new task, to grant the permission by hand.
     */
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void onCallPhoneNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了电话权限,是否现在去开启")
                .show();
    }

}
