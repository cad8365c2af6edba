/*
 * Collects a dealer's join (shop settlement) details, checks them in a fixed order and submits
 * them as a new application or an edit of an existing one. requestData reads the "Is_Shop" flag:
 * if set, JoinInfoHttp loads the saved record into joinInfo, which fills every field; otherwise
 * the form starts empty with one add tile for photos. Picked images come back through
 * onActivityResult and are uploaded by JoinInfoHttp, whose callbacks store server paths in logo,
 * license and company_list for save to send. The flags isLicense, isMultiple and isCreateTime must
 * be set before a popup or picker opens, because the shared callbacks read them to decide which
 * field gets the result.
 */
package com.sh.hardware.huntingrock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.LicenseAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.JoinInfoData;
import com.sh.hardware.huntingrock.data.LicenseAddImgData;
import com.sh.hardware.huntingrock.data.LicenseImgData;
import com.sh.hardware.huntingrock.data.LookJoinInfoData;
import com.sh.hardware.huntingrock.event.UpdateUserInfoEvent;
import com.sh.hardware.huntingrock.http.JoinInfoHttp;
import com.sh.hardware.huntingrock.interfaces.JoinInfoResultListener;
import com.sh.hardware.huntingrock.interfaces.OnCameraAlbumClickListener;
import com.sh.hardware.huntingrock.interfaces.OnLicenseImgClickListener;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.CameraAlbumPopView;
import com.sh.hardware.huntingrock.view.ChooseShopLicenseView;
import com.sh.hardware.huntingrock.view.ChooseShopNaturePopView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 经销商入驻(商家入驻)
 */

public class JoinInfoActivity extends BaseToolbarActivity implements OnCameraAlbumClickListener, OnLicenseImgClickListener,
        JoinInfoResultListener {
    /**
     * Shows the title of the chosen shop template; it is set from the template picker's result or
     * from the loaded record.
     */
    @BindView(R.id.tv_shop_type)
    TextView tvTemplate;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_main)
    EditText etMain;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_have_license)
    TextView tvHaveLicense;
    @BindView(R.id.ll_have)
    LinearLayout llHave;
    @BindView(R.id.et_license_name)
    EditText etLicenseName;
    @BindView(R.id.et_license_number)
    EditText etLicenseNumber;
    @BindView(R.id.tv_business_nature)
    TextView tvBusinessNature;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    @BindView(R.id.et_register_money)
    EditText etRegisterMoney;
    @BindView(R.id.tfl_join)
    TagFlowLayout tflJoin;
    @BindView(R.id.tv_license_time)
    TextView tvLicenseTime;
    @BindView(R.id.et_offer)
    EditText etOffer;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * One camera/album popup shared by the logo, license and company photo pickers; the flags
     * below tell the result handlers which one opened it.
     */
    private CameraAlbumPopView cameraAlbumPopView;
    /**
     * One date picker shared by the founding date and the license validity date; isCreateTime
     * decides which text view receives the chosen date.
     */
    private TimePickerView birth;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.rl_create_time)
    RelativeLayout rlCreateTime;
    @BindView(R.id.ll_license_time)
    LinearLayout llLicenseTime;
    @BindView(R.id.rl_license_time)
    RelativeLayout rlLicenseTime;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.ll_have_license)
    LinearLayout llHaveLicense;
    @BindView(R.id.rl_have_license)
    RelativeLayout rlHaveLicense;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    /**
     * Shows the company photos followed by an add tile while there are fewer than three photos, so
     * its item count can include that tile.
     */
    private LicenseAdapter adapter;
    /**
     * True when the date picker was opened for the founding date, false when it was opened for the
     * license validity date.
     */
    private boolean isCreateTime = true;
    /**
     * Tells uploadImgSuccess whether a single uploaded image is the license (true) or the logo
     * (false).
     */
    private boolean isLicense = false;
    /**
     * True while picking company photos: the pickers then allow several images and the result is
     * uploaded as a list rather than one file.
     */
    private boolean isMultiple = false;
    /**
     * Business scope tags; item 0 is always the "-1" add tile, so a count of 1 means no scope was
     * chosen.
     */
    private TagAdapter<String> business;
    private JoinInfoHttp http;
    private boolean isShop;
    private ChooseShopLicenseView licenseView;
    private ChooseShopNaturePopView naturePopView;
    /**
     * Zero-based index of the shop template; save sends position + 1, so indexes 0 to 2 become
     * template numbers 1 to 3.
     */
    private int position = 0;
    /**
     * Server paths of the uploaded logo and license image; an empty string means none is chosen
     * yet, and save rejects an empty logo.
     */
    private String logo = "", license = "";
    /**
     * Server paths of the company photos, kept in the same order as the photo tiles in adapter so
     * onDeleteImg can remove by index.
     */
    private List<String> company_list = new ArrayList<>();

    @Override
    public int layoutID() {
        return R.layout.activity_join_info;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("入驻信息");
        setToolBarRight("保存");
        cameraAlbumPopView = new CameraAlbumPopView(context);
        cameraAlbumPopView.setOnCameraAlbumClickListener(this);
        rvPhoto.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LicenseAdapter(false);
        adapter.setOnLicenseImgClickListener(this);
        rvPhoto.setAdapter(adapter);
        initBirth();
        http = new JoinInfoHttp(this, this);
    }

    private void initBirth() {
        // The picker shows only year, month and day and has no unit labels; the submit button
        // calls returnData so that onTimeSelect fires before the dialog closes.
        birth = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // isCreateTime is set by createTime or license_time right before the picker is
                // shown.
                if (isCreateTime) {
                    tvCreateTime.setText(getData(date));
                } else {
                    tvLicenseTime.setText(getData(date));
                }
            }
        }).setLayoutRes(R.layout.pickerview_brith, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
                TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birth.returnData();
                        birth.dismiss();
                    }
                });
                TextView btnCancel = v.findViewById(R.id.btnCancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birth.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setBgColor(ContextCompat.getColor(context, R.color.white))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_df))
                .setLineSpacingMultiplier(2.5f)
                .setContentSize(20)
                .build();
    }

    /**
     * Formats the date as zero-padded year-month-day, the same text shape that joinInfo writes
     * back into both date fields.
     */
    private String getData(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Override
    protected void requestData() {
        licenseView = new ChooseShopLicenseView(context, new ChooseShopLicenseView.OnChooseShopNatureListener() {
            @Override
            public void shopNature(String s) {
                boolean isYes = s.equals("有");
                tvHaveLicense.setText(s);
                llHave.setVisibility(isYes ? View.VISIBLE : View.GONE);
            }
        });
        naturePopView = new ChooseShopNaturePopView(context, new ChooseShopNaturePopView.OnChooseShopNatureListener() {
            @Override
            public void shopNature(String s) {
                tvBusinessNature.setText(s);
            }
        });
        isShop = getBundle().getBoolean("Is_Shop");
        if (isShop) {
            http.getJoinInfo();
        } else {
            initBusiness(new ArrayList<String>());
            List<BaseData> list = new ArrayList<>();
            list.add(new LicenseAddImgData());
            adapter.notifyDataChange(list);
        }
    }

    /**
     * Changes the given list by inserting "-1" at index 0 and builds a fresh adapter over it, so
     * each call replaces the tags shown. The click listener holds the same list, so its positions
     * match the tags.
     */
    private void initBusiness(final List<String> list) {
        // "-1" marks the add tile at the head of the list
        list.add(0, "-1");
        business = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view;
                if (s.equals("-1")) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_attention_business_empty, parent, false);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.item_attention_business, parent, false);
                    TextView textView = view.findViewById(R.id.tv_name);
                    textView.setText(s);
                }
                ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
                return view;
            }
        };
        tflJoin.setAdapter(business);
        tflJoin.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the add tile reacts. The whole list, marker included, goes to the scope
                // picker, and its result comes back in onActivityResult under 0x9006.
                if (list.get(position).equals("-1")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("Where_To_Business", 2);
                    bundle.putSerializable("Business", (Serializable) list);
                    startActivityForResult(AttentionBusinessActivity.class, 0x9006, bundle);
                }
                return true;
            }
        });
    }

    @OnClick(R.id.tv_agreement)
    void agreement() {
        Bundle bundle = new Bundle();
        bundle.putString("agreement", "入驻协议");
        bundle.putString("url", Conn.Service + "web/phoneWeb/agreement.html");
        startActivity(AgreementActivity.class, bundle);
    }

    @OnClick(R.id.iv_choose)
    void choose() {
        ivChoose.setSelected(!ivChoose.isSelected());
    }

    @OnClick(R.id.fl_toolbar_right)
    void save() {
        if (logo.equals("")) {
            T.showShort(context, "请选择公司logo");
            return;
        }
        String name = etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            T.showShort(context, "请输入商家名称");
            return;
        }
        String main = etMain.getText().toString().trim();
        if (TextUtils.isEmpty(main)) {
            T.showShort(context, "请输入主营产品");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            T.showShort(context, "请输入经营地址");
            return;
        }
        String create_time = tvCreateTime.getText().toString().trim();
        if (TextUtils.isEmpty(create_time)) {
            T.showShort(context, "请选择成立时间");
            return;
        }
        // The zero check gives its own message; otherwise both checks together mean at least two
        // company photos are needed.
        if (company_list.size() == 0) {
            T.showShort(context, "请选择公司照片");
            return;
        }
        if (company_list.size() < 2) {
            T.showShort(context, "公司照片最少两张");
            return;
        }
        // Only the exact text "无" skips the license fields; any other text, including an empty
        // one, goes through the full license checks.
        if (tvHaveLicense.getText().toString().equals("无")) {
            if (!ivChoose.isSelected()) {
                T.showShort(context, "请同意商家入驻协议");
                return;
            }
            // isBusiness 0 and empty strings for all license fields; isShop chooses between
            // editing the saved record and creating a new one.
            if (isShop) {
                http.editJoin(new JoinInfoData(SPUtils.getUid(), name, logo, main, address, create_time, position + 1, company_list,
                        0, "", "", "", "", "", "", "", "", "", ""));
            } else {
                http.join(new JoinInfoData(SPUtils.getUid(), name, logo, main, address, create_time, position + 1, company_list,
                        0, "", "", "", "", "", "", "", "", "", ""));
            }
        } else {
            String license_name = etLicenseName.getText().toString().trim();
            if (TextUtils.isEmpty(license_name)) {
                T.showShort(context, "请输入营业执照名称");
                return;
            }
            String l_number = etLicenseNumber.getText().toString().trim();
            if (TextUtils.isEmpty(l_number)) {
                T.showShort(context, "请输入营业执照注册号");
                return;
            }
            String nature = tvBusinessNature.getText().toString().trim();
            if (TextUtils.isEmpty(nature)) {
                T.showShort(context, "请选择公司性质");
                return;
            }
            String r_address = etRegisterAddress.getText().toString().trim();
            if (TextUtils.isEmpty(r_address)) {
                T.showShort(context, "请输入营业执照注册地");
                return;
            }
            String agent = etLegalPerson.getText().toString().trim();
            if (TextUtils.isEmpty(agent)) {
                T.showShort(context, "请输入法人代表");
                return;
            }
            String r_money = etRegisterMoney.getText().toString().trim();
            if (TextUtils.isEmpty(r_money)) {
                T.showShort(context, "请输入注册资金");
                return;
            }
            // Because the add tile is always item 0, a count of 1 means no real scope was chosen.
            if (business.getCount() <= 1) {
                T.showShort(context, "请选择营业范围");
                return;
            }
            String license_t = tvLicenseTime.getText().toString().trim();
            if (TextUtils.isEmpty(license_t)) {
                T.showShort(context, "请选择营业执照有效期");
                return;
            }
            String offer = etOffer.getText().toString().trim();
            if (TextUtils.isEmpty(offer)) {
                T.showShort(context, "请输入发证机关");
                return;
            }
            if (license.equals("")) {
                T.showShort(context, "请选择营业执照");
                return;
            }
            if (!ivChoose.isSelected()) {
                T.showShort(context, "请同意商家入驻协议");
                return;
            }
            // Joins the scope tags with commas and skips the "-1" tile; a comma follows every tag
            // except the one at the last index. With tags "-1", "A", "B" the loop adds "A," and
            // then "B", giving "A,B".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < business.getCount(); i++) {
                String item = business.getItem(i);
                if (!item.equals("-1")) {
                    if (i == business.getCount() - 1) {
                        sb.append(item);
                    } else {
                        sb.append(item);
                        sb.append(",");
                    }
                }
            }
            // Same request as the branch above, but with isBusiness 1 and the license fields,
            // scope string, license image path, validity date and issuing authority filled in.
            if (isShop) {
                http.editJoin(new JoinInfoData(SPUtils.getUid(), name, logo, main, address, create_time, position + 1, company_list,
                        1, license_name, l_number, nature, r_address, agent, r_money, sb.toString(), license, license_t, offer));
            } else {
                http.join(new JoinInfoData(SPUtils.getUid(), name, logo, main, address, create_time, position + 1, company_list,
                        1, license_name, l_number, nature, r_address, agent, r_money, sb.toString(), license, license_t, offer));
            }
        }
    }

    @OnClick(R.id.iv_delete)
    void delete() {
        license = "";
        ivLicense.setImageResource(R.mipmap.img_add);
        ivDelete.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x9006 && resultCode == RESULT_OK && data != null) {
            // The returned list still starts with the marker it was sent with; initBusiness
            // inserts a new "-1" at index 0 and rebuilds the tags.
            initBusiness((List<String>) data.getExtras().getSerializable("Business"));
        }
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // isMultiple was set by the action that opened the popup. Company photos are uploaded
            // as a list; a logo or license upload sends only the compressed path of the first
            // picked image.
            if (isMultiple) {
                http.uploadImgList(selectList);
            } else {
                http.uploadImg(selectList.get(0).getCompressPath());
            }
        }
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            // Stores the zero-based template index the picker returned; save adds 1 to it before
            // sending.
            position = data.getExtras().getInt("position");
            Log.e("position", "" + position);
            tvTemplate.setText(data.getExtras().getString("TITLE"));
        }
    }

    @OnClick(R.id.iv_logo)
    void head() {
        hideEdit(ivLogo);
        isLicense = false;
        isMultiple = false;
        cameraAlbumPopView.show(ivLogo);
    }

    @OnClick(R.id.iv_license)
    void license() {
        hideEdit(ivLogo);
        isLicense = true;
        isMultiple = false;
        cameraAlbumPopView.show(ivLogo);
    }

    @Override
    public void onClickCamera() {
        if (isMultiple) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(3 - adapter.getItemCount() + 1)
                    .enableCrop(false)
                    .compress(true)
                    .openClickSound(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(false)
                    .compress(true)
                    .openClickSound(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    public void onClickAlbum() {
        if (isMultiple) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(3 - adapter.getItemCount() + 1)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .isGif(false)
                    .openClickSound(false)
                    .previewEggs(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .isGif(false)
                    .openClickSound(false)
                    .previewEggs(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @OnClick(R.id.rl_create_time)
    void createTime() {
        hideEdit(tvCreateTime);
        isCreateTime = true;
        birth.show();
    }

    @OnClick(R.id.rl_shop_type)
    void shopType() {
        hideEdit(tvCreateTime);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        startActivityForResult(ChooseShopTemplateActivity.class, 0, bundle);
    }

    @OnClick(R.id.rl_license_time)
    void license_time() {
        hideEdit(tvCreateTime);
        isCreateTime = false;
        birth.show();
    }

    @Override
    public void onAddImg() {
        isMultiple = true;
        cameraAlbumPopView.show(ivLogo);
    }

    @Override
    public void onDeleteImg(int position) {
        company_list.remove(position);
    }

    @OnClick(R.id.ll_shop_nature)
    void nature() {
        hideEdit(tvCreateTime);
        naturePopView.show(tvCreateTime);
    }

    @OnClick(R.id.rl_have_license)
    void haveLicense() {
        hideEdit(tvCreateTime);
        licenseView.show(tvCreateTime);
    }

    @Override
    public void joinSuccess() {
        EventBus.getDefault().post(new UpdateUserInfoEvent());
        finish();
    }

    @Override
    public void editJoinSuccess() {
        EventBus.getDefault().post(new UpdateUserInfoEvent());
        finish();
    }

    @Override
    public void uploadImgSuccess(String url, String path) {
        if (isLicense) {
            license = path;
            ivDelete.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(url)
                    .into(ivLicense);
        } else {
            logo = path;
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(ivLogo);
        }
    }

    @Override
    public void upLoadImgListSuccess(List<String> list) {
        List<BaseData> datas = adapter.getList();
        datas.remove(adapter.getItemCount() - 1);
        for (int i = 0; i < list.size(); i++) {
            String img = list.get(i);
            datas.add(new LicenseImgData(img));
        }
        if (datas.size() < 3) {
            datas.add(new LicenseAddImgData());
        }
        adapter.notifyDataSetChanged();
        company_list.addAll(list);
    }

    @Override
    public void joinInfo(LookJoinInfoData lookJoinInfoData) {
        try {
            LookJoinInfoData.ResultBean bean = lookJoinInfoData.getResult();
            LookJoinInfoData.ResultBean.DealerBean dealer = bean.getDealer();
            logo = dealer.getLogo();
            Glide.with(context)
                    .load(Conn.Img + dealer.getLogo())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(ivLogo);
            etShopName.setText(dealer.getDealerName());
            etMain.setText(dealer.getMainProduct());
            etAddress.setText(dealer.getBusinessAddress());
            tvCreateTime.setText(dealer.getRunDate());
            // Template numbers 1 to 3 map to indexes 0 to 2 with their titles; any other number
            // leaves position unchanged and the title empty.
            int template = Integer.parseInt(dealer.getShopTemplate());
            String t_title = "";
            switch (template) {
                case 1:
                    position = 0;
                    t_title = "模板一";
                    break;
                case 2:
                    position = 1;
                    t_title = "模板二";
                    break;
                case 3:
                    position = 2;
                    t_title = "模板三";
                    break;
            }
            tvTemplate.setText(t_title);
            List<BaseData> list = new ArrayList<>();
            for (int i = 0; i < bean.getShopPhotoList().size(); i++) {
                String url = bean.getShopPhotoList().get(i);
                LicenseImgData data = new LicenseImgData(url);
                list.add(data);
            }
            // company_list now refers to the list from the response, so later removes and adds
            // change that list.
            company_list = bean.getShopPhotoList();
            if (list.size() < 3) {
                list.add(new LicenseAddImgData());
            }
            adapter.notifyDataChange(list);
            // The popup, the label and the license block are all set from isBusiness, where 1
            // means a license exists.
            boolean hasLicense = dealer.getIsBusiness() == 1;
            licenseView.setData(hasLicense);
            tvHaveLicense.setText(hasLicense ? "有" : "无");
            llHave.setVisibility(hasLicense ? View.VISIBLE : View.GONE);
            etLicenseName.setText(dealer.getBusinessName());
            etLicenseNumber.setText(dealer.getBusinessNum());
            tvBusinessNature.setText(dealer.getCompanyNature());
            etRegisterAddress.setText(dealer.getBusinessDomicile());
            etLegalPerson.setText(dealer.getLegalPerson());
            etRegisterMoney.setText(dealer.getRegisteredCapital());
            List<String> business_list = new ArrayList<>();
            String business = dealer.getBusinessScope();
            // Splits the stored scope on commas, skips an empty value, and gives the result to
            // initBusiness, which puts the add tile in front.
            if (business.contains(",")) {
                business_list.addAll(Arrays.asList(business.split(",")));
            } else if (!business.equals("")) {
                business_list.add(business);
            }
            initBusiness(business_list);
            tvLicenseTime.setText(dealer.getPeriodDate());
            etOffer.setText(dealer.getBusinessPeriod());
            license = dealer.getBusinessLicense();
            Glide.with(context)
                    .load(Conn.Img + dealer.getBusinessLicense())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(ivLicense);
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort(context, "数据加载失败，请稍后再试");
            // The local variable "business" belongs to the try block, so here the name refers to
            // the field. If the failure came before initBusiness ran, an empty scope adapter is
            // made so save can still read its count.
            if (business == null) {
                initBusiness(new ArrayList<String>());
            }
        }

    }
}
