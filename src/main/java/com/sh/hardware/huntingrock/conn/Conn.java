/*
 * Holds the server endpoints and web share pages used by the request classes, as interface
 * constants. Most values are relative controller paths such as loginController/Login. A caller
 * joins each one to Service, as the request classes here do with Conn.Service + Conn.Login.
 * Service and Img both read the huntingrock.service system property with the same local fallback,
 * so they resolve to the same host. A few values are already complete: Wx_Token is built from
 * Service, and the share and detail page URLs end in ?id= so that a caller appends an item id.
 */
package com.sh.hardware.huntingrock.conn;

/**
 * Every field of an interface is implicitly public static final, so these strings are fixed when
 * Conn is first initialized. The system property is read only once, at that moment. Setting
 * huntingrock.service afterwards changes neither Service nor Img. Nor does it change Wx_Token,
 * which is concatenated from Service during the same initialization. Relative paths are written
 * without a leading slash because the fallback host already ends in one. For example, with the
 * property unset, Service + Sign is the fallback host followed directly by myController/signIn.
 */
public interface Conn {

    /**
     * 图片路径
     */
    String Img = System.getProperty("huntingrock.service", "http://127.0.0.1:18080/");

    /**
     * 服务器地址（设置 huntingrock.service）
     */
    String Service = System.getProperty("huntingrock.service", "http://127.0.0.1:18080/");

    /**
     * 用户登录
     */
    String Login = "loginController/Login";

    /**
     * 通过qq登录判断是否绑定
     */
    String Qq_Login = "loginController/QQLogin";

    /**
     * QQ绑定手机
     */
    String Qq_Bind_Phone = "loginController/bindPhoneQQ";

    /**
     * 绑定商户工作人员
     */
    String Bind_Phone = "loginController/bindPhone";

    /**
     * 完善信息
     */
    String Complete_Info = "loginController/completeInformation";

    /**
     * 注册
     */
    String Register = "loginController/register";

    /**
     * 发送验证码
     */
    String Send_Sms = "loginController/sendSMS";

    /**
     * 忘记密码
     */
    String Forget_Pwd = "loginController/forgetPassword";

    /**
     * 设置密码
     */
    String Set_Pwd = "loginController/bindPassword";

    /**
     * 引导页
     */
    String Leader = "loginController/selectStartPhoto";

    /**
     * 微信登录获取token
     */
    String Wx_Token = Service + "sns/oauth2/access_token";

    /**
     * 微信使用授权码登录
     */
    String Wx_Login = "loginController/weChatLogin";

    /**
     * 首页
     */
    String Index = "homePageController/selectHomeAll";

    /**
     * 为你挑选
     */
    String For_You_Select = "homePageController/forYouSelect";

    /**
     * 最新推荐
     */
    String New_Recommend = "homePageController/newRecommend";

    /**
     * 热门推荐
     */
    String Hot_Recommend = "homePageController/hotRecommend";

    /**
     * Gps热门搜索推荐
     * homePageController/selectNavigationAntistop
     */
    String Gps_Hot_Recommend = "homePageController/selectNavigationAntistop";

    /**
     * Gps搜索列表
     * homePageController/searchNavigation
     */
    String Gps_Searcg_List = "homePageController/searchNavigation";

    /**
     * 首页搜索商品
     */
    String Index_Search_Goods = "homePageController/searchCommodity";

    /**
     * 首页搜索店铺
     */
    String Index_Search_Shop = "/homePageController/searchShop";

    /**
     * 搜索非常用型号
     */
    String Search_Model = "homePageController/searchUncommonModel";

    /**
     * Named in camelCase unlike its neighbours, but it is the same kind of value: a relative
     * homePageController path that forms a request URL only once Service is prepended. It is a
     * compile-time constant string, like every path here that is not built from Service. Code in
     * other classes that reads it gets the literal inlined at compile time, so changing it
     * requires recompiling those callers.
     */
    String getColorOrGrain = "homePageController/getColorOrGrain";

    /**
     * 首页商户选择
     */
    String Choose_Shop = "chooseCommodityController/selectAllChooseShop";

    /**
     * 首页商品选择品
     */
    String Choose_Goods = "chooseCommodityController/selectAllChooseCommodity";

    /**
     * 商品质检检测单所有信息
     */
    String selectAllQualityTest = "homePageController/selectAllQualityTest";

    /**
     * 首页地方热购有无配货
     */
    String Hot_Place = "homePageController/selectRimArea";

    /**
     * 活动内容
     */
    String Scroll_Activity = "homePageController/scrollActivity";

    /**
     * 平台活动
     */
    String Platform_Activity = "homePageController/carouselActivityDetails";

    /**
     * 收藏商户
     */
    String Collect_Shop = "homePageController/collectShop";

    /**
     * 取消收藏店铺
     */
    String Cancel_Collect_Shop = "homePageController/uncollectShop";

    /**
     * 收藏商品
     */
    String Collect_Goods = "homePageController/collectCommodity";

    /**
     * 取消收藏商品
     */
    String Cancel_Collect_Goods = "homePageController/uncollectCommodity";

    /**
     * 身份类型选择
     */
    String Business_Type = "myController/selectAllFirstClassfy";

    /**
     * 申请入驻
     */
    String Join_Dealer = "myController/addDealer";

    /**
     * 查看入驻信息
     */
    String Look_JoinInfo = "myController/selectDealer";

    /**
     * 修改入驻信息
     */
    String Edit_JoinInfo = "myController/updateDealer";

    /**
     * 店铺详情
     */
    String Shop_Details = "homePageController/shopDetails";

    /**
     * 商品详情
     */
    String Goods_Details = "homePageController/commodityDetails";

    /**
     * 求购列表
     */
    String AskBuy_Shop = "askBuyController/selectAskbuyShop";

    /**
     * 求购评论
     */
    String AskBuy_Note = "askBuyController/selectCommentByAskBuy";

    /**
     * 求购消息列表
     */
    String Shop_Ask_List = "askBuyController/selectShopAskBuy";

    /**
     * 用户求购列表
     */
    String Mine_Ask_List = "askBuyController/selectAskBuyByUserId";

    /**
     * 获取订货人评价发布信息
     */
    String Other_AskBuy = "askBuyController/otherAskBuy";

    /**
     * 发布求购
     */
    String Publish_Ask = "askBuyController/publishAskBuy";

    /**
     * 发布评论
     */
    String Add_AskBuy_Note = "askBuyController/addAskBuyComment";

    /**
     * 删除求购信息
     */
    String Delete_Publish = "myController/delectAskbuy";

    /**
     * 更新求购信息
     */
    String Update_Publish = "myController/updateAskbuy";

    /**
     * 单个文件上传
     */
    String UpLoadImg = "upLoadController/fileUpload";

    /**
     * 批量文件上传
     */
    String UpLoadMultipleImg = "upLoadController/uploadAny";

    /**
     * 签到
     */
    String Sign = "myController/signIn";

    /**
     * 签到记录
     */
    String Sign_Info = "myController/selectSignIn";

    /**
     * 用户信息
     */
    String Mine = "myController/selectUserInfo";

    /**
     * 新品提醒
     */
    String NewCommodityRemind = "attentionController/selectNewCommodityRemind";

    /**
     * 行业资讯
     */
    String Business_News = "attentionController/selectAllJournalism";

    /**
     * 行业资讯分享地址
     */
    String Business_News_Url = "https://web.example/hardware/web/phoneWeb/tradeNewsDeetails.html?id=";

    /**
     * 修改用户信息
     */
    String UpdateUserInfo = "myController/updateUserInfo";

    /**
     * 修改个性签名
     */
    String Change_Sign = "myController/updateUserSignature";

    /**
     * 添加收货地址
     */
    String Add_Address = "myController/insertAddress";

    /**
     * 查询收货地址
     */
    String Search_Address = "myController/selectAddressByUserId";

    /**
     * 积分转换
     */
    String exChange_Grade = "homePageController/conversionIntegral";

    /**
     * 查询积分明细
     */
    String Grade_History = "myController/integralDetail";

    /**
     * 用户浏览店铺历史记录
     */
    String History_Shop = "myController/selectHistoryShop";

    /**
     * 浏览商品历史记录
     */
    String History_Goods = "myController/selectHistoryCommodity";

    /**
     * 查看收藏店铺
     */
    String Look_Collect_Shop = "myController/selectCollectShopByUserId";

    /**
     * 查看收藏商品
     */
    String Look_Collect_Goods = "myController/selectCollectCommodityByUserId";

    /**
     * 商品详细分享路径
     */
    String Goods_Details_url = "https://web.example/hardware/web/phoneWeb/share.html?id=";

    /**
     * 供砺石APP使用
     */
    String Goods_Details_Url = "https://web.example/hardware/web/phoneWeb/commodityDetails.html?id=";

    /**
     * 供首页使用
     */
    String Model_Url = "https://web.example/hardware/web/phoneWeb/uncommonCommodity.html?id=";

    /**
     * 关于我们
     */
    String AboutUs = "myController/selectRegard";

    /**
     * 意见反馈
     */
    String FeedBack = "myController/insertFeedback";

    /**
     * 全局搜索
     */
    String AllSearch = "homePageController/AllSearch";

}
