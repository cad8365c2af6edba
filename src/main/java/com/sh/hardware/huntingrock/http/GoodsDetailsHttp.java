/*
 * Backs the goods details screen. It fetches one product's details, adds or removes the product or
 * its shop from the user's favourites, and shares a web page to WeChat Moments. Each server call
 * is a PUT whose Gson body pairs the user id stored in SPUtils with a product or shop id. Its
 * callbacks show the inherited activity's loading view first and hide it after, toast a generic
 * message on network failure or an unreadable reply, toast the server's describe text when the
 * flag is "failure", and otherwise notify the GoodsDetailsResultListener. shareWx contacts no
 * server: it builds the WeChat request locally from the app id in LoginHttp and an 80×80 thumbnail
 * of the app logo made by getBitmapBytes.
 */
package com.sh.hardware.huntingrock.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.CollectGoods;
import com.sh.hardware.huntingrock.data.CollectShop;
import com.sh.hardware.huntingrock.data.GoodsDetails;
import com.sh.hardware.huntingrock.data.GoodsDetailsJson;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.interfaces.GoodsDetailsRequestListener;
import com.sh.hardware.huntingrock.interfaces.GoodsDetailsResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 商品详情接口
 */
public class GoodsDetailsHttp extends BaseHttp<GoodsDetailsResultListener> implements GoodsDetailsRequestListener {

    /**
     * 构造方法
     *
     * @param context  实现请求的Activity
     * @param listener 请求结果监听器
     */
    public GoodsDetailsHttp(BaseActivity context, GoodsDetailsResultListener listener) {
        // BaseHttp keeps the activity and listener, and every callback below uses them for the
        // loading view, toasts and results.
        super(context, listener);
    }

    /**
     * @param currentId 当前商品id
     */
    @Override
    public void getGoodsDetails(String currentId) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/commodityDetails")
                .requestBody(new Gson().toJson(new GoodsDetailsJson(SPUtils.getUid(), currentId)))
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
                        // onAfter fires after onResponse or onError, so the loading view is hidden
                        // whatever the outcome.
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null result means the reply could not be read as GoodsDetails and gets
                        // the generic toast.
                        GoodsDetails information = GsonUtils.parseJSON(response, GoodsDetails.class);
                        if (information != null) {
                            //请求成功
                            if (information.getFlag().equals("failure")) {
                                // On a "failure" flag only the server's message is shown; the
                                // listener hears nothing.
                                T.showShort(context, information.getDescribe());
                            } else {
                                //返回结果
                                listener.getGoodsDetailsSuccess(information);
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }


    /**
     * Adds the product to favourites. Inside the callbacks below, the name id refers to the
     * callback's int request id, not this product id.
     */
    @Override
    public void collectGoods(String id) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/collectCommodity")
                .requestBody(new Gson().toJson(new CollectGoods(SPUtils.getUid(), id)))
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
                        try {
                            // RuleData is read only for its flag and describe text.
                            RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                            if (data != null) {
                                //请求成功
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    T.showShort(context, data.getDescribe());
                                    // Here the server text is toasted before the listener is
                                    // notified; the cancel and shop methods notify first, then
                                    // toast.
                                    listener.collectGoodsSuccess();
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            // A failure while reading the reply is only logged and no toast
                            // appears; the other three collect methods have no try block around
                            // parsing.
                            e.printStackTrace();
                        } finally {
                            // Hides the view whether or not parsing threw, on top of the hide in
                            // onAfter.
                            context.hideLoadingView();
                        }
                    }
                });
    }

    /**
     * Removes the product from favourites; the body is the same as in collectGoods and only the
     * endpoint differs.
     */
    @Override
    public void cancelCollectGoods(String id) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/uncollectCommodity")
                .requestBody(new Gson().toJson(new CollectGoods(SPUtils.getUid(), id)))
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
                            //请求成功
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                // The listener is notified first, then the server's text is
                                // toasted.
                                listener.cancelCollectGoodsSuccess();
                                T.showShort(context, data.getDescribe());
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * Adds the shop to favourites; the id passed in is a shop id, wrapped in CollectShop together
     * with the stored user id.
     */
    @Override
    public void collectShop(String id) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/collectShop")
                .requestBody(new Gson().toJson(new CollectShop(SPUtils.getUid(), id)))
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
                            //请求成功
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                listener.collectShopSuccess();
                                T.showShort(context, data.getDescribe());
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * Reverses collectShop, sending the same body to the uncollect endpoint.
     */
    @Override
    public void cancelCollectShop(String id) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/uncollectShop")
                .requestBody(new Gson().toJson(new CollectShop(SPUtils.getUid(), id)))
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
                            //请求成功
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                listener.cancelCollectShopSuccess();
                                T.showShort(context, data.getDescribe());
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * Shares url as a web page to WeChat Moments; sendReq's return value is ignored, so nothing
     * here reports whether the share was handed over.
     */
    @Override
    public void shareWx(String url) {
        Log.e("url", url);
        // The third argument turns on WeChat's signature check for this API handle, which uses the
        // app id held by LoginHttp.
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, LoginHttp.WX_APP_ID, true);
// 初始化一个WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

// 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Title and description are both the same fixed app name text.
        msg.title = "智采购";
        msg.description = "智采购";
        // The thumbnail is the app logo reduced to 80×80 JPEG bytes; false keeps the decoded logo
        // bitmap from being recycled.
        msg.thumbData = getBitmapBytes(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo), false);

// 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈
// 调用api接口，发送数据到微信
        wxAPI.sendReq(req);
    }

    /**
     * 压缩 Bitmap
     *
     * @param bitmap Bitmap
     * @param needRecycle boolean
     * @return byte[]
     */
    private static byte[] getBitmapBytes(Bitmap bitmap, boolean needRecycle) {
        // Crops the top-left square whose side is the shorter edge, scales it into an 80×80 bitmap
        // and returns it as JPEG at quality 100. For example, a 200×120 logo gives side 120, so
        // the region (0,0)-(120,120) is drawn into (0,0)-(80,80).
        ByteArrayOutputStream output = null;
        // RGB_565 has no alpha channel, so transparent parts of the source do not stay transparent
        // in the thumbnail.
        Bitmap result=Bitmap.createBitmap(80, 80, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        int width=bitmap.getWidth();
        int height=width;
        // If the bitmap is taller than wide, the width is the side; otherwise, including a square,
        // the height is.
        if(bitmap.getHeight()>bitmap.getWidth()){
            width=bitmap.getWidth();
            height=bitmap.getWidth();
        }else {
            height=bitmap.getHeight();
            width=bitmap.getHeight();
        }
        Rect rect=new Rect(0, 0, width, height);
        Rect rect2=new Rect(0, 0, 80, 80);
        canvas.drawBitmap(bitmap, rect, rect2, null);
        // The caller's bitmap is recycled only on request; shareWx passes false.
        if (needRecycle) {
            bitmap.recycle();
        }
        output = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // The scaled bitmap is recycled right after compressing, because only its bytes are
        // returned.
        result.recycle();
        byte[] buffer=output.toByteArray();
        try {
            // buffer already holds a copy of the bytes, so closing the stream does not affect the
            // returned array.
            output.close();
        } catch (Exception e) {
            width=bitmap.getHeight();
            height=bitmap.getHeight();
        }
        return buffer;
    }
    /**
     * Prefixes the current millisecond count with "webpage", so two shares within the same
     * millisecond get the same transaction.
     */
    private String buildTransaction() {
        return "webpage" + System.currentTimeMillis();
    }
}
