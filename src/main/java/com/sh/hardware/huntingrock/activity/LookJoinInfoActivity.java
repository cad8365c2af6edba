/*
 * Shows a dealer's saved join details as read-only fields, a photo list and business-scope tags.
 * processingLogic sets up the horizontal photo list, its adapter and the LookDealerInfoHttp
 * helper. requestData calls http.getInfo() and so relies on processingLogic having run first. The
 * result comes back through dealerInfo, which fills every view in a single try block, so a failure
 * part way stops the remaining views from being filled.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.LicenseAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.LicenseAddImgData;
import com.sh.hardware.huntingrock.data.LicenseImgData;
import com.sh.hardware.huntingrock.data.LookJoinInfoData;
import com.sh.hardware.huntingrock.http.LookDealerInfoHttp;
import com.sh.hardware.huntingrock.interfaces.LookDealerResultListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class LookJoinInfoActivity extends BaseToolbarActivity implements LookDealerResultListener {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_shop_name)
    TextView etShopName;
    @BindView(R.id.et_main)
    TextView etMain;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.rl_create_time)
    RelativeLayout rlCreateTime;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.rl_shop_type)
    RelativeLayout rlShopType;
    @BindView(R.id.tv_have_license)
    TextView tvHaveLicense;
    @BindView(R.id.rl_have_license)
    RelativeLayout rlHaveLicense;
    @BindView(R.id.et_license_name)
    TextView etLicenseName;
    @BindView(R.id.et_license_number)
    TextView etLicenseNumber;
    @BindView(R.id.tv_business_nature)
    TextView tvBusinessNature;
    @BindView(R.id.ll_shop_nature)
    LinearLayout llShopNature;
    @BindView(R.id.et_register_address)
    TextView etRegisterAddress;
    @BindView(R.id.ll_shop_type)
    LinearLayout llShopType;
    @BindView(R.id.tfl_join)
    TagFlowLayout tflJoin;
    @BindView(R.id.et_legal_person)
    TextView etLegalPerson;
    @BindView(R.id.et_register_money)
    TextView etRegisterMoney;
    @BindView(R.id.tv_license_time)
    TextView tvLicenseTime;
    @BindView(R.id.ll_license_time)
    LinearLayout llLicenseTime;
    @BindView(R.id.rl_license_time)
    RelativeLayout rlLicenseTime;
    @BindView(R.id.et_offer)
    TextView etOffer;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.ll_have_license)
    LinearLayout llHaveLicense;
    @BindView(R.id.iv_back)
    FrameLayout ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.fl_toolbar_right)
    FrameLayout flToolbarRight;
    @BindView(R.id.tl_base)
    Toolbar tlBase;
    /**
     * Filled with photo entries plus an optional add-image tile in dealerInfo.
     */
    private LicenseAdapter adapter;
    private LookDealerInfoHttp http;

    @Override
    protected void requestData() {
        http.getInfo();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("入驻信息");
        rvPhoto.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        // The adapter is attached now and filled later through notifyDataChange.
        adapter = new LicenseAdapter(true);
        rvPhoto.setAdapter(adapter);
        // The activity is passed as the context and as the LookDealerResultListener that receives
        // dealerInfo.
        http = new LookDealerInfoHttp(this, this);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_look_join_info;
    }

    @Override
    public void dealerInfo(LookJoinInfoData data) {
        // Any exception, such as a null dealer or a non-numeric ShopTemplate, is printed and ends
        // the method. Views set before the failure keep their new values.
        try {
            LookJoinInfoData.ResultBean bean = data.getResult();
            LookJoinInfoData.ResultBean.DealerBean dealer = bean.getDealer();
            // The logo URL is a fixed server prefix plus the dealer's relative path, cropped to a
            // circle.
            Glide.with(context).load(Conn.Img + dealer.getLogo()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(ivLogo);
            etShopName.setText(dealer.getDealerName());
            etMain.setText(dealer.getMainProduct());
            etAddress.setText(dealer.getBusinessAddress());
            tvCreateTime.setText(dealer.getRunDate());

            String shopType = "";
            // ShopTemplate is a string parsed to int. Values 1 to 3 map to labels, any other
            // number leaves the text empty, and non-numbers throw into the catch.
            switch (Integer.parseInt(dealer.getShopTemplate())) {
                case 1:
                    shopType = "模板一";
                    break;
                case 2:
                    shopType = "模板二";
                    break;
                case 3:
                    shopType = "模板三";
                    break;
            }
            tvShopType.setText(shopType);
            List<BaseData> list = new ArrayList<>();
            // Each photo list entry is wrapped as a LicenseImgData.
            for (int i = 0; i < bean.getShopPhotoList().size(); i++) {
                String path = bean.getShopPhotoList().get(i);
                list.add(new LicenseImgData(path));
            }

            // The add-image tile is appended only below 5 photos: 3 photos give 4 items, and 5
            // photos give 5 items with no tile.
            if (list.size() < 5) {
                list.add(new LicenseAddImgData());
            }
            adapter.notifyDataChange(list);
            // Only 1 shows "有"; any other value shows "无".
            tvHaveLicense.setText(dealer.getIsBusiness() == 1 ? "有" : "无");
            etLicenseName.setText(dealer.getBusinessName());
            etLicenseNumber.setText(dealer.getBusinessNum());
            tvBusinessNature.setText(dealer.getCompanyNature());
            etRegisterAddress.setText(dealer.getBusinessDomicile());
            etLegalPerson.setText(dealer.getLegalPerson());
            etRegisterMoney.setText(dealer.getRegisteredCapital());

            String scopeString = dealer.getBusinessScope();
            List<String> scope = new ArrayList<>();
            // The scope is split on commas, so "a,b,c" becomes three tags and a value with no
            // comma becomes one tag. split drops trailing empty strings, so "a,b," gives two tags.
            if (scopeString.contains(",")) {
                String[] scopes = scopeString.split(",");
                scope.addAll(Arrays.asList(scopes));
            } else {
                scope.add(scopeString);
            }
            initBusiness(scope);
            tvLicenseTime.setText(dealer.getPeriodDate());
            etOffer.setText(dealer.getBusinessPeriod());
            // The license image uses the same prefix and circle crop as the logo.
            Glide.with(context).load(Conn.Img + dealer.getBusinessLicense()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(ivLicense);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new TagAdapter on each call, replacing whatever the flow layout showed before.
     */
    private void initBusiness(List<String> list) {
        TagAdapter tagAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view;
                // A "-1" entry shows the empty placeholder layout with no text, and every other
                // entry shows its text in tv_name.
                if (s.equals("-1")) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_attention_business_empty, parent, false);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.item_attention_business, parent, false);
                    TextView textView = view.findViewById(R.id.tv_name);
                    textView.setText(s);
                }
                // Scales the inflated item with ScreenAdapterTools; the cast assumes the item's
                // root view is a ViewGroup.
                ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
                return view;
            }
        };
        tflJoin.setAdapter(tagAdapter);
    }
}
