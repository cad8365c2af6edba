/*
 * Sends the shop-page requests to the server: loading one shop's details, adding the shop to or
 * removing it from the current user's collection, and exchanging points with it. Each public
 * method sends a PUT to a path under Conn.Service. The JSON body carries the user id from SPUtils
 * and the shop id. The StringCallback shows the activity's loading view, parses the reply with
 * GsonUtils, and treats a flag of "failure" as a rejection whose describe text is shown as a
 * toast. Outcomes go to the ShopDetailsResultListener passed to the constructor. Only
 * getShopDetails reports failures to that listener; the other three methods only show a toast.
 */
package com.sh.hardware.huntingrock.http;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.CollectShop;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.data.Shop;
import com.sh.hardware.huntingrock.data.ShopDetails;
import com.sh.hardware.huntingrock.interfaces.ShopDetailsRequestListener;
import com.sh.hardware.huntingrock.interfaces.ShopDetailsResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * The callbacks use the activity and listener that the constructor hands to BaseHttp, as the
 * context and listener fields.
 */
public class ShopDetailsHttp extends BaseHttp<ShopDetailsResultListener> implements ShopDetailsRequestListener{

    public ShopDetailsHttp(BaseActivity context, ShopDetailsResultListener listener) {
        super(context, listener);
    }

    @Override
    public void getShopDetails(String shopId) {
        // Every completed request ends in either shopDetails or shopDetailsFail. A transport
        // error, an unparseable reply and a "failure" flag all go to shopDetailsFail, and a reply
        // with any other flag passes the whole parsed ShopDetails to the listener.
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/shopDetails")
                .requestBody(new Gson().toJson(new Shop(SPUtils.getUid(), shopId)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The loading view is shown before the request goes out.
                        context.showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.shopDetailsFail();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null result from parseJSON is handled in the else branch below as a
                        // load failure.
                        ShopDetails data = GsonUtils.parseJSON(response, ShopDetails.class);
                        if (data != null) {
                            // Only the exact string "failure" counts as a rejection, and the
                            // server's describe text is shown. Any other flag value is treated as
                            // success.
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                                listener.shopDetailsFail();
                            } else {
                                listener.shopDetails(data);
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                            listener.shopDetailsFail();
                        }
                    }
                });
    }

    @Override
    public void collect(final String shopId) {
        // On success the server's describe text is shown and then collectSuccess is called. A
        // rejection, a transport error or an unparseable reply only shows a toast, so the listener
        // is not told that the collect did not happen.
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/collectShop")
                .requestBody(new Gson().toJson(new CollectShop(SPUtils.getUid(), shopId)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // onAfter runs after onError or onResponse, so the loading view is hidden
                        // on both paths.
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                T.showShort(context, data.getDescribe());
                                listener.collectSuccess();
                            }

                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void cancelCollect(final String shopId) {
        // This follows the same flow as collect, with the same CollectShop body, but posts to the
        // uncollect path and reports cancelCollectSuccess.
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/uncollectShop")
                .requestBody(new Gson().toJson(new CollectShop(SPUtils.getUid(), shopId)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                T.showShort(context, data.getDescribe());
                                listener.cancelCollectSuccess();
                            }

                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void exChange(final int grade, String shopId) {
        // grade is sent as the integralConversion field of ExChange. It is final so the callback
        // can hand the same value back. For example, exChange(10, id) sends integralConversion 10,
        // and on success calls exChangeSuccess(10).
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/conversionIntegral")
                .requestBody(new Gson().toJson(new ExChange(SPUtils.getUid(), shopId, grade)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                // Unlike collect and cancelCollect, the listener is called here
                                // before the success toast is shown.
                                listener.exChangeSuccess(grade);
                                T.showShort(context, data.getDescribe());
                            }

                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * This is the request body for a point exchange. Gson serializes it by field name, so renaming
     * userId, shopId or integralConversion changes the JSON keys that the server receives.
     */
    static class ExChange {
        private String userId;
        private String shopId;
        private int integralConversion;

        public ExChange(String userId, String shopId, int integralConversion) {
            this.userId = userId;
            this.shopId = shopId;
            this.integralConversion = integralConversion;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getIntegralConversion() {
            return integralConversion;
        }

        public void setIntegralConversion(int integralConversion) {
            this.integralConversion = integralConversion;
        }
    }
}
