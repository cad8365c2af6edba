// Stand-in backend for the HuntingRock app (tests and manual runs); NOT the real server.
// myController and attentionController: profile, address, dealer application, history, collections,
// sign-in and points, about-us, feedback, new-goods reminders and news.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Reply;
import stub.backend.Backend.Req;

import static stub.backend.State.map;
import static stub.backend.State.num;
import static stub.backend.State.str;

final class MyController {

    private final State st = State.get();

    static void logIntegral(JsonObject u, int amount, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("integral", amount);
        row.addProperty("title", title);
        row.addProperty("creatDate", State.now());
        State.array(u, "integralLog").add(row);
    }

    private static List<JsonObject> reversed(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(0, e.getAsJsonObject());
        }
        return out;
    }

    // ------------------------------------------------------------------ profile and address

    /** result.hardwareUser, result.dealerStatus, result.shop{id} (approved dealers). */
    Reply selectUserInfo(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String status = st.dealerStatus(str(u, "id"));
        Map<String, Object> res = map("hardwareUser", st.userView(u), "dealerStatus", status);
        JsonObject shop = st.shopOfUser(str(u, "id"));
        if (shop != null && status.equals("已入驻")) {
            res.put("shop", map("id", str(shop, "id")));
        }
        return Backend.ok(res);
    }

    /** {userId, headPortrait, nickname, sex "1"/"0", birthday, industry}. */
    Reply updateUserInfo(Req r) throws Fail {
        State.fillProfile(st.requireUser(r), r);
        return Backend.ok("修改成功", null);
    }

    /** {userId, signature}. */
    Reply updateUserSignature(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String text = r.s("signature");
        if (text.length() > 60) {
            throw new Fail("个性签名不能超过60个字");
        }
        u.addProperty("signature", text);
        return Backend.ok("修改成功", null);
    }

    /** {userId, details, region}: one address per user. */
    Reply insertAddress(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String details = r.s("details");
        String region = r.s("region");
        if (details.trim().isEmpty() || region.trim().isEmpty()) {
            throw new Fail("请填写完整的收货地址");
        }
        JsonObject a = new JsonObject();
        a.addProperty("city", region);
        a.addProperty("address", details);
        u.add("address", a);
        return Backend.ok("保存成功", null);
    }

    /** result.city, result.address ({} when none yet). */
    Reply selectAddressByUserId(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        JsonElement a = u.get("address");
        return Backend.ok(a != null && a.isJsonObject() ? a : new JsonObject());
    }

    /** result.firstClassfy[]{id, classfyName}. */
    Reply selectAllFirstClassfy(Req r) {
        return Backend.ok(map("firstClassfy", st.table("categories")));
    }

    // ------------------------------------------------------------------ dealer application

    private void fillDealer(JsonObject d, Req r) throws Fail {
        if (r.s("dealerName").trim().isEmpty()) {
            throw new Fail("请输入商户名称");
        }
        for (String k : State.DEALER_FIELDS) {
            if (r.has(k) || !d.has(k)) {
                d.addProperty(k, r.s(k));
            }
        }
        // JoinInfoData's ints: always sent
        String t = r.s("shopTemplate");
        d.addProperty("shopTemplate", t.matches("[123]") ? t : "1");
        d.addProperty("isBusiness", r.i("isBusiness", 0));
        if (r.has("shopPhoto") || !d.has("shopPhoto")) {
            d.add("shopPhoto", r.has("shopPhoto") ? r.p.getAsJsonArray("shopPhoto") : new JsonArray());
        }
    }

    /** JoinInfoData: the application goes to review (approve with stub/approveDealer?userId=). */
    Reply addDealer(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        if (st.dealerOfUser(str(u, "id")) != null) {
            throw new Fail("您已提交过入驻申请");
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", State.newId());
        d.addProperty("userId", str(u, "id"));
        fillDealer(d, r);
        d.addProperty("approvalStatus", 0);
        d.addProperty("approvalOpinion", "");
        d.addProperty("applyDate", State.now());
        d.addProperty("type", "商户");
        st.table("dealers").add(d);
        u.addProperty("dealerId", str(d, "id"));
        return Backend.ok("提交成功，请等待审核", null);
    }

    /** JoinInfoData: an approved dealer stays approved (its shop follows); others go back to review. */
    Reply updateDealer(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        JsonObject d = st.dealerOfUser(str(u, "id"));
        if (d == null) {
            throw new Fail("您还未申请入驻");
        }
        fillDealer(d, r);
        d.addProperty("applyDate", State.now());
        if (num(d, "approvalStatus") == 1) {
            st.approveDealer(str(u, "id"));
        } else {
            d.addProperty("approvalStatus", 0);
            d.addProperty("approvalOpinion", "");
        }
        return Backend.ok("修改成功", null);
    }

    /** result.dealer (JoinInfoData fields, shopTemplate String), result.shopPhotoList. */
    Reply selectDealer(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        JsonObject d = st.dealerOfUser(str(u, "id"));
        if (d == null) {
            throw new Fail("您还未申请入驻");
        }
        return Backend.ok(map("dealer", st.dealerView(d), "shopPhotoList", State.array(d, "shopPhoto")));
    }

    // ------------------------------------------------------------------ history and collections

    /** result.shopList[]{creatDate, shop}. */
    Reply selectHistoryShop(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        List<Object> out = new ArrayList<>();
        for (JsonObject h : reversed(State.array(u, "shopHistory"))) {
            JsonObject shop = st.shop(str(h, "shopId"));
            if (shop != null) {
                out.add(map("creatDate", str(h, "creatDate"), "shop", st.shopView(shop)));
            }
        }
        return Backend.ok(map("shopList", out));
    }

    /** result.commodityList[]{commodity}. */
    Reply selectHistoryCommodity(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        List<Object> out = new ArrayList<>();
        for (JsonObject h : reversed(State.array(u, "commodityHistory"))) {
            JsonObject c = st.commodity(str(h, "commodityId"));
            if (c != null) {
                out.add(map("commodity", st.commodityView(c)));
            }
        }
        return Backend.ok(map("commodityList", out));
    }

    /** result.shopList[] of collected shops (latest first). */
    Reply selectCollectShopByUserId(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        List<Object> out = new ArrayList<>();
        JsonArray ids = State.array(u, "shopCollection");
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject shop = st.shop(ids.get(i).getAsString());
            if (shop != null) {
                out.add(st.shopView(shop));
            }
        }
        return Backend.ok(map("shopList", out));
    }

    /** result.commodityList[] of collected goods (latest first). */
    Reply selectCollectCommodityByUserId(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        List<Object> out = new ArrayList<>();
        JsonArray ids = State.array(u, "commodityCollection");
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject c = st.commodity(ids.get(i).getAsString());
            if (c != null) {
                out.add(st.commodityView(c));
            }
        }
        return Backend.ok(map("commodityList", out));
    }

    // ------------------------------------------------------------------ sign-in and points

    /** Once a day; +5 on days 5/15/25/30 of the month, else +1. */
    Reply signIn(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String today = State.today();
        if (State.hasIn(u, "signIns", today)) {
            throw new Fail("今天已经签到过了");
        }
        State.array(u, "signIns").add(today);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int points = Arrays.asList(5, 15, 25, 30).contains(day) ? 5 : 1;
        u.addProperty("integral", num(u, "integral") + points);
        logIntegral(u, points, "签到");
        return Backend.ok("签到成功，积分+" + points, null);
    }

    /** result.signInList[]{nowDay} of this month, signCount, integral. */
    Reply selectSignIn(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String month = State.today().substring(0, 8); // yyyy-MM-
        List<Object> days = new ArrayList<>();
        for (JsonElement e : State.array(u, "signIns")) {
            String d = e.getAsString();
            if (d.startsWith(month)) {
                days.add(map("nowDay", String.valueOf(Integer.parseInt(d.substring(8)))));
            }
        }
        return Backend.ok(map("signInList", days, "signCount", days.size(), "integral", num(u, "integral")));
    }

    /** result.integralList[]{integral (+/-), title, creatDate} latest first. */
    Reply integralDetail(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        return Backend.ok(map("integralList", reversed(State.array(u, "integralLog"))));
    }

    // ------------------------------------------------------------------ about us, feedback

    /** result.name, result.email. */
    Reply selectRegard(Req r) {
        return Backend.ok(st.seed.getAsJsonObject("regard"));
    }

    /** {userId, name, phone, content}. */
    Reply insertFeedback(Req r) throws Fail {
        String content = r.s("content").trim();
        if (content.isEmpty()) {
            throw new Fail("请输入反馈内容");
        }
        String phone = r.s("phone").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", State.newId());
        f.addProperty("userId", r.s("userId"));
        f.addProperty("name", r.s("name"));
        f.addProperty("phone", phone);
        f.addProperty("content", content);
        f.addProperty("creatDate", State.now());
        st.table("feedback").add(f);
        return Backend.ok("感谢您的反馈", null);
    }

    // ------------------------------------------------------------------ attentionController

    /** The newest goods in the user's industries (comma-separated category names). */
    Reply selectNewCommodityRemind(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        List<String> industries = new ArrayList<>();
        for (String s : str(u, "industry").split(",")) {
            if (!s.trim().isEmpty()) {
                industries.add(s.trim());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.table("commodities")) {
            if (industries.contains(str(c, "firstClassfy"))) {
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "creatDate")).reversed());
        List<Object> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(st.commodityView(c));
        }
        return Backend.ok(map("commodityList", out));
    }

    /** result.journalismList[]{id, titel}. */
    Reply selectAllJournalism(Req r) {
        List<JsonObject> rows = new ArrayList<>(st.table("journalism"));
        rows.sort(Comparator.comparing((JsonObject j) -> str(j, "creatDate")).reversed());
        List<Object> out = new ArrayList<>();
        for (JsonObject j : rows) {
            out.add(State.pick(j, "id", "titel"));
        }
        return Backend.ok(map("journalismList", out));
    }
}
