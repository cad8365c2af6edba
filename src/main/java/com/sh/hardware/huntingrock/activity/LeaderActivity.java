/*
 * Shows a start-screen image, then sends the user onward once the coarse location permission has
 * been settled. processingLogic() sends one request for the start image and the login status.
 * Every outcome of that request (success, server failure, bad data or network error) ends in the
 * dispatcher's permission check. When the permission is granted, location() waits three seconds
 * and then runs showLocationDenied(), which is also the denied path, so the next screen depends on
 * the first-launch flag and loginStatus rather than on the grant.
 */
package com.sh.hardware.huntingrock.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.LeaderData;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LeaderActivity extends BaseActivity {
    @BindView(R.id.iv_leader)
    ImageView ivLeader;

    /**
     * Starts as "1", and only a successful response can change it. After a failed or unparsable
     * request, showLocationDenied() therefore opens the main screen.
     */
    private String loginStatus = "1";
    private Runnable runnable;
    private Handler handler;

    @Override
    protected void requestData() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the pending three-second redirect so it cannot start a new screen and call
        // finish() after this activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // PUT request whose body is built by string concatenation around the stored user id.
        OkHttpUtils.put()
                .url(Conn.Service + "loginController/selectStartPhoto")
                .requestBody(
                        "{userId:\"" + SPUtils.getUid() + "\"}"
                )
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error no image is loaded, and the flow moves straight on to
                        // the permission check.
                        LeaderActivityPermissionsDispatcher.locationWithCheck(LeaderActivity.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LeaderData data = GsonUtils.parseJSON(response, LeaderData.class);
                            if (data != null) {//网络请求正常
                                // A null flag throws here and is handled by the catch below, which
                                // also moves on to the permission check.
                                if (data.getFlag().equals("failure")) {//服务器出错
                                    // On a server-side failure, the bundled leader image is shown
                                    // instead of a remote one.
                                    Glide.with((Activity) context).load(R.mipmap.leader).into(ivLeader);
                                    LeaderActivityPermissionsDispatcher.locationWithCheck(LeaderActivity.this);
                                } else {
                                    // A null result throws on the next line and falls into the
                                    // catch, so no image is loaded in that case.
                                    LeaderData.ResultBean result = data.getResult();
                                    String startPhoto = result.getStartPhoto();
                                    loginStatus = result.getLoginStatus();
                                    // Status "0" only shows the server's description here. The
                                    // redirect to login happens later, in showLocationDenied().
                                    if ("0".equals(loginStatus))//0表示已经被封号，可以去登录查看原因
                                        T.showShort(context, data.getDescribe());
                                    // If the remote image fails to load, Glide shows the bundled
                                    // leader image instead.
                                    RequestOptions options = new RequestOptions()
                                            .error(R.mipmap.leader);
                                    Glide
                                            .with((Activity) context)
                                            .load(Conn.Img + startPhoto)
                                            .apply(options)
                                            .into(ivLeader);
                                    LeaderActivityPermissionsDispatcher.locationWithCheck(LeaderActivity.this);
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                                LeaderActivityPermissionsDispatcher.locationWithCheck(LeaderActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LeaderActivityPermissionsDispatcher.locationWithCheck(LeaderActivity.this);
                        }
                    }
                });
        // location() posts runnable on handler, so both must be set before any response callback
        // reaches the permission check.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                showLocationDenied();
            }
        };
    }

    @Override
    public int layoutID() {
        return R.layout.activity_leader;
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void location() {
        // Runs showLocationDenied() after 3000 ms, which keeps the start image on screen for three
        // seconds before navigating. onDestroy() removes this callback.
        handler.postDelayed(runnable, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can choose between location(), the never-ask-again
        // dialog and the denied path.
        LeaderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showRationaleForLocation(final PermissionRequest request) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // proceed() asks the system for the permission, while cancel() goes
                        // straight to the denied path.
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
                .setMessage("需要获取权限，应用将要申请使用定位权限")
                .show();
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showLocationDenied() {
        // Picks the next screen and always finishes this one. On first launch it opens the welcome
        // screen and clears the first-launch flag, so that screen appears only once. Otherwise,
        // status "0" logs the user out and opens login with Where_To_Login set to 4, and any other
        // status opens the main screen.
        boolean first = SPUtils.isFirst();
        if (first) {
            startActivity(WelcomeActivity.class);
            SPUtils.setFirst(false);
        } else {
            Log.e("eeee", "" + loginStatus);
            if ("0".equals(loginStatus)) {
                SPUtils.exitLogin();
                Bundle bundle = new Bundle();
                bundle.putInt("Where_To_Login", 4);
                startActivity(LoginActivity.class, bundle);
            } else {
                startActivity(MainActivity.class);
            }
        }
        finish();
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void onLocationNeverAskAgain() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's system settings page, then finishes without navigating
                        // to any app screen.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.cancel();
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Declining falls back to the same routing as a denial.
                        showLocationDenied();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了定位权限,是否现在去开启")
                .show();
    }

}
