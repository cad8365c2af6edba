// Stand-in backend for the HuntingRock app (tests and manual runs); NOT the real server.
// homePageController and chooseCommodityController: home page, searches, details, collections, points.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Reply;
import stub.backend.Backend.Req;

import static stub.backend.State.map;
import static stub.backend.State.num;
import static stub.backend.State.str;

/**
 * Serves the home page, searches, details, collections and point conversion from the shared State
 * tables. Goods searches filter commodities by name, storefront label, price and minimum-quantity
 * ranges, brand, place, class, colour and grain. They then sort by sortType and dir, and page()
 * cuts out one page whose nextPage is 0 after the last. Shop searches filter through the
 * storefront view and sort by collections, creation date or integral. Detail handlers move the
 * item to the end of the user's history. Collecting fails on an id already held, and uncollecting
 * on one not held.
 */
final class HomeController {

    private final State st = State.get();

    private static final String[] LABELS = {"", "优惠", "VIP", "诚信"};

    // ------------------------------------------------------------------ shared helpers

    private List<JsonObject> commodityViews(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(st.commodityView(c));
        }
        return out;
    }

    private static double dbl(String s, double def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The city picked in the search ("武汉市") matches "湖北省武汉市洪山区..." and "武汉". */
    static boolean addressMatches(String wanted, String... places) {
        String t = wanted.trim().replaceAll("[省市区县]$", "");
        if (t.isEmpty()) {
            return true;
        }
        for (String p : places) {
            if (p.contains(t)) {
                return true;
            }
        }
        return false;
    }

    /** label is a subset of "1,2,3" (1 优惠, 2 VIP, 3 诚信): the storefront must carry each. */
    static boolean labelMatches(String wanted, String storefrontLabel) {
        if (wanted.isEmpty()) {
            return true;
        }
        List<String> have = Arrays.asList(storefrontLabel.split(","));
        for (String code : wanted.split(",")) {
            if (!have.contains(LABELS[Integer.parseInt(code)])) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(String hay, String needle) {
        return needle.trim().isEmpty() || hay.toLowerCase().contains(needle.trim().toLowerCase());
    }

    /** SearchTypeTabView's sortType: "1" by collections, "2" by price, else ("", "0") the default order. */
    private void sortCommodities(List<JsonObject> rows, String sortType, String dir) {
        Comparator<JsonObject> cmp;
        boolean desc;
        switch (sortType) {
            case "1":
                cmp = Comparator.comparingInt(c -> st.collectCommodityCount(str(c, "id")));
                desc = !dir.equals("asc");
                break;
            case "2":
                cmp = Comparator.comparingDouble(c -> dbl(str(c, "price"), 0));
                desc = dir.equals("desc");
                break;
            default:
                cmp = Comparator.<JsonObject>comparingInt(c -> num(c, "isHot")).thenComparing(c -> str(c, "creatDate"));
                desc = true;
        }
        rows.sort(desc ? cmp.reversed() : cmp);
    }

    private void sortShops(List<JsonObject> rows, String sortType, String dir) {
        Comparator<JsonObject> cmp;
        if (sortType.equals("1")) {
            cmp = Comparator.comparingInt(s -> st.collectShopCount(str(s, "id")));
        } else if (sortType.equals("2")) {
            cmp = Comparator.comparing(s -> str(s, "creatDate"));
        } else {
            cmp = Comparator.<JsonObject>comparingInt(s -> num(s, "integral")).thenComparing(s -> str(s, "creatDate"));
            dir = "desc";
        }
        rows.sort(dir.equals("asc") ? cmp : cmp.reversed());
    }

    /** Cuts a page out of rows; returns the page bean {totalPages, nextPage (0 = none)} and the rows in it (key "rows"). */
    static Map<String, Object> page(List<?> rows, int currentPage, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int cur = Math.max(1, currentPage);
        int total = rows.size();
        int totalPages = (total + size - 1) / size;
        int from = Math.min(total, (cur - 1) * size);
        int to = Math.min(total, from + size);
        Map<String, Object> bean = map("totalPages", totalPages, "nextPage", cur < totalPages ? cur + 1 : 0);
        return map("page", bean, "rows", new ArrayList<>(rows.subList(from, to)));
    }

    private List<JsonObject> filterCommodities(Req r) {
        String name = r.s("commodityName");
        String label = r.s("label");
        double minPrice = dbl(r.s("minPrice"), Double.NEGATIVE_INFINITY);
        double maxPrice = dbl(r.s("maxPrice"), Double.POSITIVE_INFINITY);
        double minLeast = dbl(r.s("minLeastNum"), Double.NEGATIVE_INFINITY);
        double maxLeast = dbl(r.s("maxLeastNum"), Double.POSITIVE_INFINITY);
        String brand = r.s("brand");
        String address = r.s("shopAddress");
        String classfy = r.s("firstClassfy");
        String color = r.s("color");
        String grain = r.s("grain");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.table("commodities")) {
            JsonObject sf = st.storefrontView(st.shop(str(c, "shopId")));
            boolean ok = (contains(str(c, "commodityName"), name) || contains(str(c, "introduction"), name))
                    && labelMatches(label, str(sf, "label"))
                    && dbl(str(c, "price"), 0) >= minPrice && dbl(str(c, "price"), 0) <= maxPrice
                    && dbl(str(c, "leastNum"), 0) >= minLeast && dbl(str(c, "leastNum"), 0) <= maxLeast
                    && contains(str(sf, "brand"), brand)
                    && addressMatches(address, str(sf, "shopAddress"), str(c, "placeAdress"))
                    && (classfy.isEmpty() || classfy.equals(str(c, "firstClassfy")))
                    && (color.isEmpty() || color.equals(str(c, "color")))
                    && (grain.isEmpty() || grain.equals(str(c, "grain")));
            if (ok) {
                out.add(c);
            }
        }
        sortCommodities(out, r.s("sortType"), r.s("dir"));
        return out;
    }

    /** A page of goods views under listKey. */
    private Reply goodsPage(Req r, String listKey) {
        Map<String, Object> pg = page(filterCommodities(r), r.i("currentPage", 1), r.i("pageSize", 10));
        @SuppressWarnings("unchecked")
        List<JsonObject> rows = (List<JsonObject>) pg.get("rows");
        return Backend.ok(map("page", pg.get("page"), listKey, commodityViews(rows)));
    }

    /** The shops sorted, then a page of shop views under listKey. */
    private Reply shopPage(List<JsonObject> shops, Req r, String listKey) {
        sortShops(shops, r.s("sortType"), r.s("dir"));
        Map<String, Object> pg = page(shops, r.i("currentPage", 1), r.i("pageSize", 10));
        List<JsonObject> views = new ArrayList<>();
        for (Object o : (List<?>) pg.get("rows")) {
            views.add(st.shopView((JsonObject) o));
        }
        return Backend.ok(map("page", pg.get("page"), listKey, views));
    }

    /** Copies of a table's rows with only the named members. */
    private List<JsonObject> rows(String table, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : st.table(table)) {
            out.add(State.pick(row, keys));
        }
        return out;
    }

    private boolean shopMatches(JsonObject shop, Req r) {
        JsonObject sf = st.storefrontView(shop);
        return labelMatches(r.s("label"), str(sf, "label"))
                && contains(str(sf, "brand"), r.s("brand"))
                && addressMatches(r.s("shopAddress"), str(sf, "shopAddress"));
    }

    // ------------------------------------------------------------------ home page

    /** Navigation, carousel, homeCommidity. */
    Reply selectHomeAll(Req r) {
        List<Object> home = new ArrayList<>();
        for (JsonObject h : st.table("homeCommidity")) {
            JsonObject c = st.commodity(str(h, "commodityId"));
            if (c == null) {
                continue;
            }
            home.add(map("creatDate", str(h, "creatDate"), "commodity", st.commodityView(c)));
        }
        return Backend.ok(map("navigation", rows("navigation", "id", "name", "photo"),
                "carousel", rows("carousel", "id", "photo", "carouselActivity"), "homeCommidity", home));
    }

    /** result.scrollActivityList[].activityTitle. */
    Reply scrollActivity(Req r) {
        return Backend.ok(map("scrollActivityList", rows("scrollActivity", "activityTitle")));
    }

    /** result.forYouSelectList[]. */
    Reply forYouSelect(Req r) {
        return Backend.ok(map("forYouSelectList", rows("forYouSelect", "activityType", "shopId", "commodityId",
                "activityPoster", "activityTitle", "activityDetails")));
    }

    /** Newest goods first. */
    Reply newRecommend(Req r) {
        List<JsonObject> rows = new ArrayList<>(st.table("commodities"));
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "creatDate")).reversed());
        return Backend.ok(map("commodityList", commodityViews(rows.subList(0, Math.min(20, rows.size())))));
    }

    /** Hot goods (isHot = 1), most collected first; the field is spelled commdityList. */
    Reply hotRecommend(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.table("commodities")) {
            if (num(c, "isHot") == 1) {
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject c) -> st.collectCommodityCount(str(c, "id"))).reversed());
        return Backend.ok(map("commdityList", commodityViews(rows)));
    }

    /** result.rimList[]{city, commodity}. */
    Reply selectRimArea(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject row : st.table("rimArea")) {
            JsonObject c = st.commodity(str(row, "commodityId"));
            if (c == null) {
                continue;
            }
            out.add(map("city", str(row, "city"), "commodity", st.commodityView(c)));
        }
        return Backend.ok(map("rimList", out));
    }

    /** Hot words of both tabs. */
    Reply allSearch(Req r) {
        return Backend.ok(map("allSearch", rows("allSearch", "type", "antistop")));
    }

    // ------------------------------------------------------------------ searches and lists

    /** Filtered, sorted, paged goods. */
    Reply searchCommodity(Req r) {
        return goodsPage(r, "commodityList");
    }

    /** Shops that sell an uncommon model matching UncommonModelName. */
    Reply searchUncommonModel(Req r) {
        String name = r.s("UncommonModelName");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : st.table("shops")) {
            boolean sells = false;
            for (JsonObject c : st.table("commodities")) {
                if (str(shop, "id").equals(str(c, "shopId")) && !str(c, "uncommonModel").isEmpty()
                        && (contains(str(c, "uncommonModel"), name) || contains(str(c, "commodityName"), name))) {
                    sells = true;
                }
            }
            if (sells && shopMatches(shop, r)) {
                shops.add(shop);
            }
        }
        return shopPage(shops, r, "uncommonModelShop");
    }

    /** Shops by name (or main product). */
    Reply searchShop(Req r) {
        String name = r.s("shopName");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : st.table("shops")) {
            JsonObject sf = st.storefrontView(shop);
            if ((contains(str(shop, "shopName"), name) || contains(str(sf, "mainProduct"), name)) && shopMatches(shop, r)) {
                shops.add(shop);
            }
        }
        sortShops(shops, r.s("sortType"), r.s("dir"));
        Map<String, Object> pg = page(shops, r.i("currentPage", 1), r.i("pageSize", 10));
        List<JsonObject> views = new ArrayList<>();
        for (Object o : (List<?>) pg.get("rows")) {
            views.add(st.shopView((JsonObject) o));
        }
        return Backend.ok(map("page", pg.get("page"), "shopList", views));
    }

    /** The goods search by navigation (firstClassfy) and place; field commList. */
    Reply searchNavigation(Req r) {
        Map<String, Object> pg = page(filterCommodities(r), r.i("currentPage", 1), r.i("pageSize", 10));
        @SuppressWarnings("unchecked")
        List<JsonObject> rows = (List<JsonObject>) pg.get("rows");
        return Backend.ok(map("page", pg.get("page"), "commList", commodityViews(rows)));
    }

    /** {navigationId} -> result.navigationAntistop. */
    Reply selectNavigationAntistop(Req r) throws Fail {
        JsonObject nav = st.byId("navigation", r.s("navigationId"));
        if (nav == null) {
            throw new Fail("该分类不存在");
        }
        return Backend.ok(map("navigationAntistop", str(nav, "antistop")));
    }

    /** {type:"0"} colours, {type:"1"} grains -> bare string list. */
    Reply getColorOrGrain(Req r) throws Fail {
        String type = r.s("type");
        if (!type.equals("0") && !type.equals("1")) {
            throw new Fail("类型错误");
        }
        return Backend.ok(st.seed.getAsJsonArray(type.equals("0") ? "colors" : "grains"));
    }

    /** Paged quality-testing bodies; page.nextPage 0 = no more. */
    Reply selectAllQualityTest(Req r) {
        Map<String, Object> pg = page(rows("qualityTests", "headPortrait", "name", "intro", "phone"),
                r.i("currentPage", 1), r.i("pageSize", 10));
        return Backend.ok(map("page", pg.get("page"), "list", pg.get("rows")));
    }

    /** {carouselId} -> the shops of a platform activity. */
    Reply carouselActivityDetails(Req r) throws Fail {
        JsonObject car = st.byId("carousel", r.s("carouselId"));
        if (car == null) {
            throw new Fail("该活动不存在");
        }
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement id : State.array(car, "shopIds")) {
            JsonObject shop = st.shop(id.getAsString());
            if (shop != null) {
                shops.add(st.shopView(shop));
            }
        }
        return Backend.ok(map("shopResList", shops));
    }

    // ------------------------------------------------------------------ collections, details, points

    /** {userId, shopId}. */
    Reply collectShop(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        JsonObject shop = st.shop(r.s("shopId"));
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        if (!State.addTo(u, "shopCollection", str(shop, "id"))) {
            throw new Fail("已收藏该店铺");
        }
        return Backend.ok("收藏成功", null);
    }

    Reply uncollectShop(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String shopId = r.s("shopId");
        if (!State.removeFrom(u, "shopCollection", shopId)) {
            throw new Fail("尚未收藏该店铺");
        }
        return Backend.ok("已取消收藏", null);
    }

    /** {userId, commodityId}. */
    Reply collectCommodity(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        JsonObject c = st.commodity(r.s("commodityId"));
        if (c == null) {
            throw new Fail("商品不存在");
        }
        if (!State.addTo(u, "commodityCollection", str(c, "id"))) {
            throw new Fail("已收藏该商品");
        }
        return Backend.ok("收藏成功", null);
    }

    Reply uncollectCommodity(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String id = r.s("commodityId");
        if (!State.removeFrom(u, "commodityCollection", id)) {
            throw new Fail("尚未收藏该商品");
        }
        return Backend.ok("已取消收藏", null);
    }

    /** Moves {key: id, creatDate: now} to the end of the user's history list. */
    private static void recordHistory(JsonObject u, String listName, String key, String id) {
        JsonArray hist = State.array(u, listName);
        for (int i = hist.size() - 1; i >= 0; i--) {
            if (id.equals(str(hist.get(i).getAsJsonObject(), key))) {
                hist.remove(i);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty(key, id);
        row.addProperty("creatDate", State.now());
        hist.add(row);
    }

    /** The non-empty slideshow1..3 of goods or a storefront. */
    private static List<String> slides(JsonObject o) {
        List<String> slides = new ArrayList<>();
        for (String k : new String[]{"slideshow1", "slideshow2", "slideshow3"}) {
            if (!str(o, k).isEmpty()) {
                slides.add(str(o, k));
            }
        }
        return slides;
    }

    /** {userId, commodityId} -> GoodsDetails; records goods history. */
    Reply commodityDetails(Req r) throws Fail {
        JsonObject c = st.commodity(r.s("commodityId"));
        if (c == null) {
            throw new Fail("商品不存在或已下架");
        }
        JsonObject u = st.user(r.s("userId"));
        JsonObject shop = st.shop(str(c, "shopId"));
        if (u != null) {
            recordHistory(u, "commodityHistory", "commodityId", str(c, "id"));
        }
        return Backend.ok(map("commodity", st.commodityView(c),
                "isCollect", u != null && State.hasIn(u, "commodityCollection", str(c, "id")) ? "已收藏" : "未收藏",
                "isShopCollect", u != null && State.hasIn(u, "shopCollection", str(shop, "id")) ? "已收藏" : "未收藏",
                "iMId", str(st.user(str(shop, "userId")), "phone"), "slideshowList", slides(c)));
    }

    /** {userId, shopId} -> ShopDetails; records shop history. */
    Reply shopDetails(Req r) throws Fail {
        JsonObject shop = st.shop(r.s("shopId"));
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        String shopId = str(shop, "id");
        JsonObject u = st.user(r.s("userId"));
        if (u != null) {
            recordHistory(u, "shopHistory", "shopId", shopId);
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject c : st.table("commodities")) {
            if (shopId.equals(str(c, "shopId"))) {
                goods.add(c);
            }
        }
        goods.sort(Comparator.comparing((JsonObject c) -> str(c, "creatDate")).reversed());
        List<JsonObject> goodsViews = new ArrayList<>();
        for (JsonObject c : goods) {
            JsonObject v = st.commodityView(c);
            v.remove("shop"); // ShopDetails declares shop as a plain Object: keep the reply small
            goodsViews.add(v);
        }
        return Backend.ok(map("shopDetails", st.shopView(shop), "slideshowList", slides(st.storefrontView(shop)),
                "isCollect", u != null && State.hasIn(u, "shopCollection", shopId) ? "已收藏" : "未收藏",
                "commodityList", goodsViews));
    }

    /** {userId, shopId, integralConversion}: user points -> the shop's integral, out of its receiveCredit pool. */
    Reply conversionIntegral(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        JsonObject shop = st.shop(r.s("shopId"));
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        int amount = r.i("integralConversion", 0);
        if (amount <= 0) {
            throw new Fail("请输入正确的积分数量");
        }
        if (num(u, "integral") < amount) {
            throw new Fail("您的积分不足");
        }
        if (num(shop, "receiveCredit") < amount) {
            throw new Fail("该店铺可接收积分不足");
        }
        u.addProperty("integral", num(u, "integral") - amount);
        shop.addProperty("receiveCredit", num(shop, "receiveCredit") - amount);
        shop.addProperty("integral", num(shop, "integral") + amount);
        MyController.logIntegral(u, -amount, "兑换到店铺：" + str(shop, "shopName"));
        return Backend.ok("兑换成功", null);
    }

    // ------------------------------------------------------------------ chooseCommodityController

    /** result.chooseShopList[]{shopId, activityPoster, activityTitel, shop}. */
    Reply selectAllChooseShop(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : st.table("chooseShop")) {
            JsonObject shop = st.shop(str(row, "shopId"));
            if (shop == null) {
                continue;
            }
            JsonObject v = State.pick(row, "shopId", "activityPoster", "activityTitel");
            v.add("shop", st.shopView(shop));
            out.add(v);
        }
        return Backend.ok(map("chooseShopList", out));
    }

    /** result is a bare array of goods. */
    Reply selectAllChooseCommodity(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray ids = st.seed.getAsJsonArray("chooseCommodity");
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject c = st.commodity(id.getAsString());
                if (c != null) {
                    rows.add(c);
                }
            }
        }
        return Backend.ok(commodityViews(rows));
    }
}
