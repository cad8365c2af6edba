/*
 * Sends the ask-to-buy message requests as OkHttpUtils PUT calls with JSON bodies and passes the
 * parsed results to the AskByNoteResultListener held by BaseHttp. Each call shows the host
 * activity's loading view in onBefore and hides it when the call ends. If a reply's flag equals
 * "failure", its describe text is shown as a toast instead of being passed to the listener; a null
 * parse result shows a generic toast. getAskAllShop turns shop records into ChooseShopData,
 * getAskMessage turns comments into sent or received bubbles depending on the viewer's side, and
 * sendMessage returns the text it sent. Note and AddNote are the Gson request bodies.
 */
package com.sh.hardware.huntingrock.http;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.AskBuyShopData;
import com.sh.hardware.huntingrock.data.AskbuyNoteData;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.ChooseShopData;
import com.sh.hardware.huntingrock.data.LeaveReceiveData;
import com.sh.hardware.huntingrock.data.LeaveSendData;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.interfaces.AskByNoteRequestListener;
import com.sh.hardware.huntingrock.interfaces.AskByNoteResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class AskBuyLeaveNoteHttp extends BaseHttp<AskByNoteResultListener> implements  AskByNoteRequestListener {
    public AskBuyLeaveNoteHttp(BaseActivity context, AskByNoteResultListener listener) {
        super(context, listener);
    }

    @Override
    public void getAskAllShop(final String askbuyId) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "askBuyController/selectAskbuyShop")
                // value is JSON-escaped so quotes in the id cannot alter the body
                .requestBody("{askbuyId:" + new Gson().toJson(askbuyId) + "}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        // Both network failures and exceptions thrown while reading the reply end
                        // in listener.error().
                        listener.error();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            AskBuyShopData shopData = GsonUtils.parseJSON(response, AskBuyShopData.class);
                            if (shopData!=null){
                                // Any flag other than "failure" counts as success; a null flag
                                // throws inside the try and ends in listener.error().
                                if (shopData.getFlag().equals("failure")){
                                    T.showShort(context,shopData.getDescribe());
                                }else {
                                    List<ChooseShopData> list = new ArrayList<>();
                                    // Keeps server order and reduces each shop to a (shopName, id)
                                    // pair.
                                    for (int i = 0; i < shopData.getResult().getShop().size(); i++) {
                                        AskBuyShopData.ResultBean.ShopBean shopBean = shopData.getResult().getShop().get(i);
                                        list.add(new ChooseShopData(shopBean.getShopName(),shopBean.getId()));
                                    }
                                    listener.askAllShop(list);
                                }
                            }else {
                                T.showShort(context,"数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            listener.error();
                            e.printStackTrace();
                        }finally {
                            context.hideLoadingView();
                        }

                    }
                });
    }

    @Override
    public void getAskMessage(final boolean isShop,String askBuyId,String shopId) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "askBuyController/selectCommentByAskBuy")
                .requestBody(new Gson().toJson(new Note(askBuyId,shopId)))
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
                        // Only error() is called here; onAfter hides the loading view.
                        listener.error();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            AskbuyNoteData askbuyNoteData = GsonUtils.parseJSON(response, AskbuyNoteData.class);
                            if (askbuyNoteData!=null){
                                if (askbuyNoteData.getFlag().equals("failure")){
                                    T.showShort(context,askbuyNoteData.getDescribe());
                                }else {
                                    List<BaseData> list = new ArrayList<>();
                                    AskbuyNoteData.ResultBean result = askbuyNoteData.getResult();
                                    // Walks the list from last to first, so the listener gets it
                                    // in reverse server order: comments [c0, c1, c2] arrive as
                                    // [c2, c1, c0].
                                    for (int i = result.getAskBuyCommentList().size()-1; i >=0 ; i--) {
                                        AskbuyNoteData.ResultBean.AskBuyCommentListBean commentListBean = result.getAskBuyCommentList().get(i);
                                        // The viewer's side picks the bubble type. When isShop is
                                        // true, merchant ("商家") comments become sent bubbles with
                                        // the shop portrait and ordinary ("普通") comments become
                                        // received bubbles with the user portrait. When false, the
                                        // directions swap but each comment keeps its own portrait.
                                        // A replyPerson that matches neither case is left out.
                                        if (isShop){
                                            switch (commentListBean.getReplyPerson()){
                                                case "商家":
                                                    list.add(new LeaveSendData(result.getHeadPortraitShop(),commentListBean.getContent()));
                                                    break;

                                                case "普通":
                                                    list.add(new LeaveReceiveData(result.getHeadPortrait(),commentListBean.getContent()));
                                                    break;
                                            }
                                        }else {
                                            switch (commentListBean.getReplyPerson()){
                                                case "商家":
                                                    list.add(new LeaveReceiveData(result.getHeadPortraitShop(),commentListBean.getContent()));

                                                    break;

                                                case "普通":
                                                    list.add(new LeaveSendData(result.getHeadPortrait(),commentListBean.getContent()));
                                                    break;
                                            }
                                        }
                                    }
                                    listener.askMessage(list);
                                }
                            }else {
                                T.showShort(context,"数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            listener.error();
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void sendMessage(final String content, String askbuyId, String shopId, boolean isShop) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "askBuyController/addAskBuyComment")
                .requestBody(new Gson().toJson(new AddNote(content,askbuyId,shopId,isShop?"商家":"普通")))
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

                    // A network failure produces no toast and no listener call; only onAfter hides
                    // the loading view.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                            if (data!=null){
                                if (data.getFlag().equals("failure")){
                                    T.showShort(context,data.getDescribe());
                                }else {
                                    listener.addMessageSuccess(content);
                                }
                            }else {
                                T.showShort(context,"数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            // Exceptions here are only printed; unlike the other two calls,
                            // listener.error() is not called.
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Request body for getAskMessage. Gson uses field names as keys, so the capitalised field is
     * sent as "AskbuyId" and the other as "shopId".
     */
    static class Note{
        private String AskbuyId;
        private String shopId;

        public Note(String askbuyId, String shopId) {
            AskbuyId = askbuyId;
            this.shopId = shopId;
        }

        public String getAskbuyId() {
            return AskbuyId;
        }

        public void setAskbuyId(String askbuyId) {
            AskbuyId = askbuyId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Request body for sendMessage; Gson sends content, askbuyId, shopId and role under those
     * field names.
     */
    static class AddNote {
        private String content;
        private String askbuyId;
        private String shopId;
        private String role;

        public AddNote(String content, String askbuyId, String shopId, String role) {
            this.content = content;
            this.askbuyId = askbuyId;
            this.shopId = shopId;
            this.role = role;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAskbuyId() {
            return askbuyId;
        }

        public void setAskbuyId(String askbuyId) {
            this.askbuyId = askbuyId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }

}
