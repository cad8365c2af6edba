/*
 * Loads the current user's profile with a PUT whose JSON body carries the SPUtils uid. It converts
 * the server's UserInfoData into a display-ready MineData and, as a side effect, writes the shop
 * state back to SPUtils. The dealer status string drives three outputs: the role label, a numeric
 * status and the saved shop flag. Any exception thrown while handling the reply is caught and
 * reported as the fixed failure message.
 */
package com.sh.hardware.huntingrock.conn;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.data.MineData;
import com.sh.hardware.huntingrock.data.UserInfoData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class MineInfoAsy {

    public static void getUserInfo(final OnRequestHttpListener<MineData> listener) {
        OkHttpUtils.put()
                .url(Conn.Service + Conn.Mine)
                .requestBody(new Gson().toJson(new Mine(SPUtils.getUid())))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        listener.onRequestStart();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        listener.onRequestEnd();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onRequestFail("数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                       // The try block turns any runtime error during parsing or mapping, such as
                       // a null field dereferenced below, into onRequestFail instead of letting it
                       // escape the callback.
                       try {

                           UserInfoData data = GsonUtils.parseJSON(response, UserInfoData.class);

                           if (data != null) {
                               if (data.getFlag().equals("failure")) {
                                   listener.onRequestFail(data.getDescribe());
                               } else {

                                   UserInfoData.ResultBean result = data.getResult();

                                   // When the reply has no hardwareUser, neither success nor
                                   // failure is reported, so the listener sees only onRequestStart
                                   // and onRequestEnd.
                                   if (result.getHardwareUser() != null) {
                                       UserInfoData.ResultBean.HardwareUserBean userInfo = result.getHardwareUser();
                                       String dealer = result.getDealerStatus();
                                       // Dealer status 已入驻 gives the label 我的店铺 and status 2. 未入驻
                                       // gives 普通用户 and status 1. Any other status also gives
                                       // 普通用户, but with status 3. Sex 1 maps to 男 and any other
                                       // value to 女. A null industry becomes an empty string.
                                       MineData mineData = new MineData(
                                               userInfo.getHeadPortrait(),
                                               userInfo.getDealerId(),
                                               userInfo.getNickname(),
                                               dealer.equals("已入驻") ? "我的店铺" : "普通用户",
                                               userInfo.getPhone(),
                                               userInfo.getSignature(),
                                               userInfo.getSex() == 1 ? "男" : "女",
                                               userInfo.getBirthday(),
                                               userInfo.getIndustry() == null ? "" : userInfo.getIndustry(),
                                               dealer.equals("未入驻") ? 1 : (dealer.equals("已入驻") ? 2 : 3)
                                               );
                                       // These SPUtils calls run before onRequestSuccess, so code
                                       // reacting to the success sees the updated shop flag.
                                       // saveShopId is only called when the reply includes a shop;
                                       // otherwise no shop id is written by this request.
                                       SPUtils.setShop(dealer.equals("已入驻"));
                                       if (result.getShop() != null) {
                                           SPUtils.saveShopId(result.getShop().getId());
                                       }
                                       listener.onRequestSuccess(-1, mineData);
                                   }
                               }
                           } else {
                               listener.onRequestFail("数据加载失败，请稍后再试");
                           }
                       } catch (Exception e) {
                           e.printStackTrace();
                           listener.onRequestFail("数据加载失败，请稍后再试");
                       }
                    }
                });
    }

    // 请求参数，序列化为JSON提交
    static class Mine {
        /**
         * Gson writes this field as the single JSON key userId in the request body.
         */
        private String userId;

        public Mine(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
