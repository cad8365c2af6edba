/*
 * Builds the month grid for the sign-in page and records a sign-in. getSignInfo lays out the
 * current month locally: seven weekday headers, then blank lead cells, then one cell per day, then
 * padding. It then asks the server which days are already signed and marks those cells, before
 * handing the grid, the sign count, the points and a signed-today flag to the
 * SignInResultListener. sign posts today's sign-in and reports the points awarded for the current
 * day. Both methods send the user id from SPUtils and treat a flag of "failure" as a rejection.
 */
package com.sh.hardware.huntingrock.http;

import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.data.SignCalendarWeekData;
import com.sh.hardware.huntingrock.data.SignCalenderDayData;
import com.sh.hardware.huntingrock.data.SignInfoData;
import com.sh.hardware.huntingrock.interfaces.SignInRequestListener;
import com.sh.hardware.huntingrock.interfaces.SignInResultListener;
import com.sh.hardware.huntingrock.utils.CalendarUtil;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class SignInHttp extends BaseHttp<SignInResultListener> implements SignInRequestListener {


    public SignInHttp(BaseActivity context, SignInResultListener listener) {
        super(context, listener);
    }

    @Override
    public void getSignInfo() {
        // The list is raw because it mixes SignCalendarWeekData headers with SignCalenderDayData
        // cells, and the listener receives both as one flat grid.
        final List calendarList = new ArrayList<>();

        calendarList.add(new SignCalendarWeekData("星期日"));
        calendarList.add(new SignCalendarWeekData("星期一"));
        calendarList.add(new SignCalendarWeekData("星期二"));
        calendarList.add(new SignCalendarWeekData("星期三"));
        calendarList.add(new SignCalendarWeekData("星期四"));
        calendarList.add(new SignCalendarWeekData("星期五"));
        calendarList.add(new SignCalendarWeekData("星期六"));

        // The headers start on Sunday, and week is used as the number of empty cells placed before
        // day 1, which shifts day 1 under its weekday column.
        int week = CalendarUtil.getWeek(CalendarUtil.getYear(), CalendarUtil.getMonth());
        int dayByYearMonth = CalendarUtil.getDaysByYearMonth(CalendarUtil.getYear(),CalendarUtil.getMonth());
        for (int i = 0; i < week; i++) {
            // Filler cells have an empty day and "0", while real days get their number as text and
            // "1".
            calendarList.add(new SignCalenderDayData("", false, "0"));
        }
        for (int j = 1; j <=dayByYearMonth; j++) {
            calendarList.add(new SignCalenderDayData(String.valueOf(j), false, "1"));
        }
        // The size includes the seven headers. For example, week 3 with 30 days gives 40 cells,
        // which is padded to 42. Week 0 with 28 days gives 35, which is not below 35 and is also
        // padded to 42. Week 6 with 31 days gives 44 and is left unpadded.
        if (calendarList.size() < 35) {
            while (calendarList.size() < 35) {
                calendarList.add(new SignCalenderDayData("", false, "0"));
            }
        }else if (calendarList.size() < 42) {
            while (calendarList.size() < 42) {
                calendarList.add(new SignCalenderDayData("", false, "0"));
            }
        }
        OkHttpUtils.put()
                .url(Conn.Service + "myController/selectSignIn")
                .requestBody("{userId:" + "\"" + SPUtils.getUid() + "\"" + "}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                        // This callback has no onAfter, so the error path and the finally block in
                        // onResponse hide the loading view themselves.
                        context.hideLoadingView();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            SignInfoData signInfoData = GsonUtils.parseJSON(response, SignInfoData.class);
                            if (signInfoData != null) {
                                if (signInfoData.getFlag().equals("failure")) {
                                    T.showShort(context, signInfoData.getDescribe());
                                } else {
                                    SignInfoData.ResultBean result = signInfoData.getResult();
                                    boolean flag = false;
                                    // For each signed day, flag records whether it matches today.
                                    // Then every day cell with the same day text is marked signed.
                                    for (int count = 0; count < result.getSignInList().size();count++){
                                        SignInfoData.ResultBean.SignInListBean signInListBean = result.getSignInList().get(count);
                                        if (signInListBean.getNowDay().equals(CalendarUtil.getDay())){
                                            flag = true;
                                        }
                                        for (int i = 0;i<calendarList.size();i++){
                                            if (calendarList.get(i) instanceof SignCalenderDayData){
                                                // The match is by string, so nowDay must use the
                                                // same form as String.valueOf(j), with no leading
                                                // zero. Header cells are skipped by the instanceof
                                                // check, and blank cells only match an empty nowDay.
                                                if (((SignCalenderDayData) calendarList.get(i)).getDay().equals(signInListBean.getNowDay())){
                                                    ((SignCalenderDayData) calendarList.get(i)).setSign(true);
                                                }
                                            }
                                        }
                                    }
                                    // The sign count and points are passed as strings. flag tells
                                    // the listener whether today is already signed.
                                    listener.getSignInfo(calendarList,String.valueOf(result.getSignCount()),String.valueOf(result.getIntegral()),flag);
                                    context.hideLoadingView();
                                }
                            }else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading the result is printed and the
                            // listener is not called. The finally block still hides the loading
                            // view.
                            e.printStackTrace();
                        } finally {
                            context.hideLoadingView();
                        }
                    }
                });
    }

    @Override
    public void sign() {
        OkHttpUtils.put()
                .url(Conn.Service + "myController/signIn")
                .requestBody("{userId:" + "\"" + SPUtils.getUid() + "\"" + "}")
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
                            RuleData signDto = GsonUtils.parseJSON(response, RuleData.class);
                            if (signDto != null) {
                                if (signDto.getFlag().equals("failure")) {
                                    T.showShort(context, signDto.getDescribe());
                                } else {
                                    String day = CalendarUtil.getDay();
                                    // The award is chosen from today's day text: days 5, 15, 25
                                    // and 30 give 5, and every other day gives 1. For example,
                                    // signing on day "15" reports 5, and signing on day "16"
                                    // reports 1.
                                    listener.signSuccess(day.equals("5") || day.equals("15") || day.equals("25") || day.equals("30")  ? 5 : 1);
                                }
                            }else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            context.hideLoadingView();
                        }
                    }
                });
    }
}
