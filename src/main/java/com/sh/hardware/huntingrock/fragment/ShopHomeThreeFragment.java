/*
 * Shows one shop's home page: a header with logo, name, labels, collect count and credit figures,
 * a slideshow banner, and a two-column grid of the shop's goods, all filled by details() from one
 * ShopDetails result. requestData reads the shop id from the arguments that newInstance builds,
 * and processingLogic sets up the adapters, the banner and ShopDetailsHttp, which reports back
 * through this fragment's ShopDetailsResultListener callbacks. Pull-to-refresh and a successful
 * credit exchange both request the details again. Collecting or cancelling changes the local count
 * and posts a CollectEvent, which changeCollect also receives so that other listeners stay in
 * step. EventBus registration lasts from onStart to onDestroy.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.adapter.LabelAdapter;
import com.sh.hardware.huntingrock.adapter.LinkManAdapter;
import com.sh.hardware.huntingrock.adapter.ShopHomeAdapter;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.ShopDetails;
import com.sh.hardware.huntingrock.data.ShopGoodsData;
import com.sh.hardware.huntingrock.event.CollectEvent;
import com.sh.hardware.huntingrock.http.ShopDetailsHttp;
import com.sh.hardware.huntingrock.interfaces.ShopDetailsResultListener;
import com.sh.hardware.huntingrock.utils.GlideImageLoader;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.DividerGridItemDecoration;
import com.sh.hardware.huntingrock.view.PicturePopView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺首页
 * arguments(shopId)
 */
public class ShopHomeThreeFragment extends BaseFragment implements OnRefreshListener, ShopDetailsResultListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;//收藏人数
    @BindView(R.id.tv_grade_pool)
    TextView tvGradePool;//积分池


    @BindView(R.id.tv_already_grade)
    TextView tvAlreadyGrade;//已积分

    @BindView(R.id.et_grade)
    EditText etGrade;//输入兑换积分

    @BindView(R.id.btn_change)
    TextView btnChange;

    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    private LabelAdapter labelAdapter;
    private ShopHomeAdapter shopHomeAdapter;

    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;


    /**
     * Stores the id under "Shop_Id", the same key requestData reads back, so the two strings must
     * stay identical.
     */
    public static ShopHomeThreeFragment newInstance(String shopId){
        Bundle args = new Bundle();
        args.putString("Shop_Id",shopId);
        ShopHomeThreeFragment fragment = new ShopHomeThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_home;
    }

    private String shopId;
    @Override
    protected void requestData() {
        // Every http call below sends this shopId, so it must be read here before any refresh,
        // collect or exchange runs.
        shopId = getArguments().getString("Shop_Id");
    }



    private ShopDetailsHttp http;
    private PicturePopView picturePopView;
    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        //初始化下拉刷新数据
        swipeToLoadLayout.setOnRefreshListener(this);
        // Load-more is off because the whole page comes from a single details call; only a
        // pull-down triggers onRefresh.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new LabelAdapter();
        linkManAdapter = new LinkManAdapter();
        rvLabel.setAdapter(labelAdapter);

        // Goods are shown two per row. With nested scrolling off, the grid scrolls with its outer
        // container instead of scrolling on its own.
        rvShop.setLayoutManager(new GridLayoutManager(context,2));
        shopHomeAdapter = new ShopHomeAdapter();
        rvShop.setAdapter(shopHomeAdapter);
        rvShop.addItemDecoration(new DividerGridItemDecoration(context,R.drawable.goods_divider_bg));
        rvShop.setNestedScrollingEnabled(false);

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(4);
        banner.setOffscreenPageLimit(1);
        //设置点击监听器
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // picturePopView is assigned further down in processingLogic, so it already exists
                // before any banner click can arrive. The popup opens at the clicked slide index,
                // anchored to tvAlreadyGrade.
                picturePopView.setPosition(position);
                picturePopView.show(tvAlreadyGrade);
            }
        });

        picturePopView = new PicturePopView(context);
        // The host context is cast to BaseActivity, so this fragment must be attached to one.
        // Request results come back through this fragment's listener methods.
        http = new ShopDetailsHttp((BaseActivity) context,this);
    }

    /**
     * 收藏店铺
     */
    @OnClick(R.id.ll_collect)
    void collect(){
        // isCollect decides whether a tap adds or removes the collect; details(), the success
        // callbacks and changeCollect keep it current. A user who is not logged in is sent to
        // LoginActivity with 3 under "Where_To_Login" instead.
        if(SPUtils.isLogin()){
            if(isCollect){
                http.cancelCollect(shopId);
            }else{
                http.collect(shopId);
            }
        }else{
            Bundle bundle = new Bundle();
            //登录跳转标志
            bundle.putInt("Where_To_Login",3);
            startActivity(LoginActivity.class,bundle);
        }
    }

    /**
     * 积分兑换加号
     */
    @OnClick(R.id.fl_add)
    void add(){
         // An empty field only shows a toast; otherwise the number goes up by one, so "5" becomes
         // "6".
         String grade = etGrade.getText().toString();
         if(grade.equals("")){
             T.showShort(context,"请输入正确的积分");
             return;
         }
        int i = Integer.parseInt(grade);
        etGrade.setText(String.valueOf(++i));
    }


    /**
     * 积分兑换减号
     */
    @OnClick(R.id.fl_delete)
    void delete(){
        String grade = etGrade.getText().toString();
        if(grade.equals("")){
            T.showShort(context,"请输入正确的积分");
            return;
        }
        int i = Integer.parseInt(grade);
        // 1 is the floor: at "1" or below a toast is shown and the field is left alone, while "3"
        // becomes "2".
        if(i<=1){
            T.showShort(context,"积分不能小于1" );
            return;
        }
        etGrade.setText(String.valueOf(--i));
    }

    /**
     * 积分兑换按钮
     */
    @OnClick(R.id.btn_change)
    void change(){
        if(SPUtils.isLogin()){
            // The input is trimmed before parsing, and empty input or values of 0 or less are
            // rejected with a toast. Only credits of at least 1 reach exChange, and success comes
            // back through exChangeSuccess.
            String grade = etGrade.getText().toString().trim();
            if(grade.equals("")){
                T.showShort(context,"请输入正确的积分");
                return;
            }
            int credit = Integer.parseInt(grade);
            if(credit<=0){
                T.showShort(context,"最少1积分" );
                return;
            }
            http.exChange(credit,shopId);
        }else{
            Bundle bundle = new Bundle();
            //登录跳转标志
            bundle.putInt("Where_To_Login",3);
            startActivity(LoginActivity.class,bundle);
        }
    }

    @Override
    public void onRefresh() {
        // Fetches the details again; the refresh spinner is stopped either at the end of details()
        // or in shopDetailsFail.
        http.getShopDetails(shopId);
    }

    private LinkManAdapter linkManAdapter;
    /**
     * isCollect and collectShop are the local copy of the collect state. Each details() load
     * overwrites both from the server; between loads each change moves the count by exactly one.
     */
    private boolean isCollect;
    private int collectShop = 0; //收藏人数
    @Override
    public void collectSuccess() {
        llCollect.setSelected(true);
        isCollect =true;
        // A count of 12 becomes "13人". The CollectEvent posted next also reaches changeCollect
        // here, which ignores it because isCollect is already true.
        tvCollectNum.setText((++collectShop)+"人");
        //发送收藏或取消收藏的消息
        EventBus.getDefault().post(new CollectEvent(isCollect));
    }

    @Override
    public void cancelCollectSuccess() {
        llCollect.setSelected(false);
        isCollect = false;
        tvCollectNum.setText((--collectShop)+"人");
        //发送收藏或取消收藏的消息
        EventBus.getDefault().post(new CollectEvent(isCollect));
    }

    @Override
    public void exChangeSuccess(int credit) {
        //发起详情查询
        http.getShopDetails(shopId);
    }

    @Override
    public void shopDetails(ShopDetails shopDetails) {
        details(shopDetails);
    }

    @Override
    public void shopDetailsFail() {
        // On failure only the loading view and spinner are cleared, and whatever data was shown
        // before stays on screen.
        hideLoadingView();
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }



    /**
     * 收藏或者取消收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCollect(CollectEvent event){
        boolean isCollect1 = event.isCollect();
        // An event carrying the state already held is dropped, so this fragment's own post is not
        // counted twice. A different state flips the icon and moves the count by one, for example
        // 7 to 8 when the shop becomes collected.
        if(this.isCollect==isCollect1){
            return ;
        }
        isCollect=isCollect1;
        llCollect.setSelected(isCollect);
        tvCollectNum.setText(isCollect?(++collectShop+"人"):(--collectShop+"人"));
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void details(ShopDetails shopDetails) {
        ShopDetails.ResultBean result = shopDetails.getResult();
        ShopDetails.ResultBean.ShopDetailsBean shopDetailsBean = result.getShopDetails();
        ShopDetails.ResultBean.ShopDetailsBean.StorefrontBean storefront = shopDetailsBean.getStorefront();

        //基本信息
        tvName.setText(shopDetailsBean.getShopName());
        // The shop name is also written to tv_name_introduce, a view looked up in the host
        // activity, not in this fragment's own layout.
        TextView tvNameIntroduce = getActivity().findViewById(R.id.tv_name_introduce);
        tvNameIntroduce.setText(shopDetailsBean.getShopName());

        collectShop = shopDetailsBean.getCollectShop();
        tvCollectNum.setText(collectShop+"人");
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.img);
        // The logo URL is a fixed prefix plus storefront.getLogo(). The image is cropped to a
        // circle, and R.mipmap.img is shown if loading fails.
        Glide.with(context)
                    .load(Conn.Img+storefront.getLogo())
                    .apply(requestOptions)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(ivImg);




        List<BaseData> baseDataList = new ArrayList<>();

        //图片数据
        List<String> images = result.getSlideshowList();

        //标签数据
        List<String> labelList = new ArrayList<>();
        String label = storefront.getLabel();
        // A comma-separated label is split into separate entries, so "a,b" gives ["a","b"]; a
        // label without a comma stays as one entry.
        if(label.contains(",")){
            labelList.addAll(Arrays.asList(label.split(",")));
        }else{
            labelList.add(label);
        }

        //是否收藏
        isCollect = result.getIsCollect().equals("已收藏");
        llCollect.setSelected(isCollect);

        //设置收分池和已积分
        tvGradePool.setText(String.valueOf(shopDetailsBean.getReceiveCredit()));
        tvAlreadyGrade.setText(String.valueOf(shopDetailsBean.getIntegral()));
        labelAdapter.notifyDataChange(labelList);

        //商品数据
        for(int i=0;i<result.getCommodityList().size();i++){
            // Each commodity becomes one ShopGoodsData. Its labels are split the same way from its
            // own storefront, while the shop name and address come from the page's storefront.
            ShopDetails.ResultBean.CommodityListBean bean = result.getCommodityList().get(i);
            //设置标签
            List<String> labelList1 = new ArrayList<>();
            String label1 = bean.getStorefront().getLabel();
            if(label1.contains(",")){
                labelList1.addAll(Arrays.asList(label1.split(",")));
            }else{
                labelList1.add(label1);
            }

            // The creation date keeps the text before "T" with dashes turned into slashes, so
            // "YYYY-MM-DDThh:mm" becomes "YYYY/MM/DD".
            ShopGoodsData data = new ShopGoodsData(bean.getId(),
                    bean.getSlideshow1(),bean.getCommodityName(),
                    bean.getIntroduction(),labelList1,bean.getPrice(),
                    bean.getCollectCommodities(),shopDetailsBean.getShopName(),
                    storefront.getShopAddress(),bean.getCreatDate().split("T")[0].replace("-","/"));

            baseDataList.add(data);
        }


        // The goods list is rebuilt from scratch on every load and handed to the adapter in one
        // call.
        shopHomeAdapter.notifyDataChange(baseDataList, false);

        // 刷新轮播图
        banner.setImages(images);
        picturePopView.setData(images);
        // start() redraws the banner with the images just set.
        banner.start();

        // The loading and refresh indicators are cleared only after every view has been filled.
        hideLoadingView();
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a repeated onStart from registering twice, which EventBus
        // rejects by throwing. Because unregistering waits until onDestroy, the fragment keeps
        // receiving events while it is stopped.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
