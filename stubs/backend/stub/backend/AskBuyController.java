// Stand-in backend for the HuntingRock app (tests and manual runs); NOT the real server.
// askBuyController (and myController's delectAskbuy / updateAskbuy): ask-to-buy posts and their message threads.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Reply;
import stub.backend.Backend.Req;

import static stub.backend.State.map;
import static stub.backend.State.str;

/**
 * Keeps ask-to-buy posts in the shared State table "askBuys" and their messages in
 * "askBuyComments", and answers the app's requests on them. Each handler reads a Req, throws Fail
 * with a Chinese message when a post, shop or field is missing or invalid, and otherwise returns a
 * Backend.ok reply. The list handlers pick either the user's own posts or other users' posts whose
 * periodDate is not yet past, then order them newest first. Deleting a post also drops its
 * messages. Updating fills and checks a deep copy first, so a Fail leaves the stored post
 * unchanged.
 */
final class AskBuyController {

    private final State st = State.get();

    private static String daysOn(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return State.date(c.getTime());
    }

    private static boolean current(JsonObject a) {
        return str(a, "periodDate").compareTo(State.now()) >= 0;
    }

    /** Rows come in insertion order: reverse, then a stable sort keeps later rows first within one second. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        java.util.Collections.reverse(rows);
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "creatDate")).reversed());
        return rows;
    }

    private JsonObject askBuy(Req r) throws Fail {
        // AskBuyLeaveNoteHttp's Note spells it AskbuyId; every other caller askbuyId
        JsonObject a = st.byId("askBuys", r.has("AskbuyId") ? r.s("AskbuyId") : r.s("askbuyId"));
        if (a == null) {
            throw new Fail("求购信息不存在");
        }
        return a;
    }

    /** A post as AskBuyList / OtherAskBuyList read it. */
    private static JsonObject view(JsonObject a) {
        return State.pick(a, "id", "name", "navigation", "periodDate", "askDescribe", "phone", "creatDate", "askNum",
                "marque", "images", "oem");
    }

    private void fill(JsonObject a, Req r) throws Fail {
        String navigation = r.s("navigation");
        if (navigation.isEmpty()) {
            throw new Fail("请选择求购类别");
        }
        if (r.s("askNum").isEmpty()) {
            throw new Fail("请输入求购数量");
        }
        String phone = r.s("phone").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        a.addProperty("navigation", navigation);
        a.addProperty("marque", r.s("marque"));
        a.addProperty("askNum", r.s("askNum"));
        a.addProperty("phone", phone);
        // Publish spells it askdescribe, UpdatePublish askDescribe
        a.addProperty("askDescribe", r.has("askdescribe") ? r.s("askdescribe") : r.s("askDescribe"));
        a.addProperty("name", r.s("name"));
        a.addProperty("images", r.s("images"));
        a.addProperty("oem", r.i("oem", 1));
    }

    /** Publish {navigation, marque, askNum, phone, periodDate (days), askdescribe, userId, name, images, oem}. */
    Reply publishAskBuy(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        int days = r.i("periodDate", 0);
        if (days <= 0) {
            throw new Fail("请选择有效期");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", State.newId());
        a.addProperty("userId", str(u, "id"));
        fill(a, r);
        a.addProperty("periodDate", daysOn(days));
        a.addProperty("creatDate", State.now());
        st.table("askBuys").add(a);
        return Backend.ok("发布成功", null);
    }

    /** The user's own posts. */
    Reply selectAskBuyByUserId(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.table("askBuys")) {
            if (str(u, "id").equals(str(a, "userId"))) {
                rows.add(view(a));
            }
        }
        return Backend.ok(map("askBuyList", newestFirst(rows)));
    }

    /** Posts a shop owner sees: other users' current posts. */
    Reply selectShopAskBuy(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        if (st.shopOfUser(str(u, "id")) == null || !"已入驻".equals(st.dealerStatus(str(u, "id")))) {
            throw new Fail("您还不是入驻商家");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.table("askBuys")) {
            if (!str(u, "id").equals(str(a, "userId")) && current(a)) {
                rows.add(view(a));
            }
        }
        return Backend.ok(map("askBuyList", newestFirst(rows)));
    }

    /** Other users' current posts (result.resList). */
    Reply otherAskBuy(Req r) {
        String uid = r.s("userId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.table("askBuys")) {
            if (!uid.equals(str(a, "userId")) && current(a)) {
                rows.add(view(a));
            }
        }
        return Backend.ok(map("resList", newestFirst(rows)));
    }

    /** {askbuyId} -> the shops that replied to the post. */
    Reply selectAskbuyShop(Req r) throws Fail {
        JsonObject a = askBuy(r);
        List<String> seen = new ArrayList<>();
        List<Object> shops = new ArrayList<>();
        for (JsonObject c : st.table("askBuyComments")) {
            String shopId = str(c, "shopId");
            JsonObject shop = st.shop(shopId);
            if (str(a, "id").equals(str(c, "askbuyId")) && shop != null && !seen.contains(shopId)) {
                seen.add(shopId);
                shops.add(map("id", shopId, "shopName", str(shop, "shopName")));
            }
        }
        return Backend.ok(map("shop", shops));
    }

    /** {AskbuyId, shopId} -> the thread, newest first, with both heads. */
    Reply selectCommentByAskBuy(Req r) throws Fail {
        JsonObject a = askBuy(r);
        String shopId = r.s("shopId");
        JsonObject shop = st.shop(shopId);
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.table("askBuyComments")) {
            if (str(a, "id").equals(str(c, "askbuyId")) && shopId.equals(str(c, "shopId"))) {
                rows.add(c);
            }
        }
        List<JsonObject> thread = new ArrayList<>();
        for (JsonObject c : newestFirst(rows)) {
            thread.add(State.pick(c, "replyPerson", "content"));
        }
        JsonObject owner = st.user(str(a, "userId"));
        return Backend.ok(map("askBuyCommentList", thread, "headPortrait", str(owner, "headPortrait"),
                "headPortraitShop", str(st.storefrontView(shop), "logo")));
    }

    /** {content, askbuyId, shopId, role:"商家"|"普通"}. */
    Reply addAskBuyComment(Req r) throws Fail {
        JsonObject a = askBuy(r);
        String content = r.s("content").trim();
        if (content.isEmpty()) {
            throw new Fail("请输入留言内容");
        }
        JsonObject shop = st.shop(r.s("shopId"));
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        String role = r.s("role");
        JsonObject c = new JsonObject();
        c.addProperty("askbuyId", str(a, "id"));
        c.addProperty("shopId", str(shop, "id"));
        c.addProperty("replyPerson", role.equals("商家") ? "商家" : "普通");
        c.addProperty("content", content);
        c.addProperty("creatDate", State.now());
        st.table("askBuyComments").add(c);
        return Backend.ok("留言成功", null);
    }

    /** {askbuyId}: the post and its threads go. */
    Reply delectAskbuy(Req r) throws Fail {
        JsonObject a = askBuy(r);
        st.table("askBuys").remove(a);
        for (Iterator<JsonObject> it = st.table("askBuyComments").iterator(); it.hasNext(); ) {
            if (str(a, "id").equals(str(it.next(), "askbuyId"))) {
                it.remove();
            }
        }
        return Backend.ok("删除成功", null);
    }

    /** UpdatePublish {askbuyId, ..., periodDate:"" keeps the old period}. */
    Reply updateAskbuy(Req r) throws Fail {
        JsonObject a = askBuy(r);
        JsonObject copy = a.deepCopy();
        fill(copy, r);
        String period = r.s("periodDate").trim();
        if (!period.isEmpty()) {
            int days = r.i("periodDate", 0);
            if (days <= 0) {
                throw new Fail("请选择有效期");
            }
            copy.addProperty("periodDate", daysOn(days));
        }
        for (String k : copy.keySet()) {
            a.add(k, copy.get(k));
        }
        return Backend.ok("修改成功", null);
    }
}
