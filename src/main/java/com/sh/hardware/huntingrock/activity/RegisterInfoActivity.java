/*
 * Lets the user edit a profile (avatar, nickname, sex, birthday and followed business categories)
 * and save it. requestData builds the birthday and sex pickers and asks MineInfoAsy for the
 * current profile; this activity is that request's listener, so onRequestSuccess fills the views
 * and builds the category tags through initBusiness. Choosing an avatar goes through
 * PictureSelector and onActivityResult, which uploads the compressed image and keeps the returned
 * name in img. save checks the fields, joins the categories into one comma string and sends
 * everything with UpdateUserInfoAsy, then posts UpdateUserInfoEvent and closes on success.
 */
package com.sh.hardware.huntingrock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.conn.MineInfoAsy;
import com.sh.hardware.huntingrock.conn.UpLoadImgAsy;
import com.sh.hardware.huntingrock.conn.UpdateUserInfoAsy;
import com.sh.hardware.huntingrock.data.MineData;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.data.SexData;
import com.sh.hardware.huntingrock.data.UploadImgJson;
import com.sh.hardware.huntingrock.event.UpdateUserInfoEvent;
import com.sh.hardware.huntingrock.interfaces.OnCameraAlbumClickListener;
import com.sh.hardware.huntingrock.interfaces.OnChooseSexClickListener;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.CameraAlbumPopView;
import com.sh.hardware.huntingrock.view.ChooseSexPopView;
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
 * 注册选择个人中心页面
 */
public class RegisterInfoActivity extends BaseToolbarActivity implements OnCameraAlbumClickListener, OnChooseSexClickListener, OnRequestHttpListener<MineData> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etNickname;
    @BindView(R.id.tfl_attention)
    TagFlowLayout tflAttention;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * Image name sent on save: set from the loaded profile, then replaced by the server's name
     * after a successful avatar upload.
     */
    private String img = "";

    /**
     * Stays null until the profile has loaded and initBusiness has run, so save treats null as "no
     * category chosen".
     */
    private TagAdapter<String> adapter;

    /**
     * Two pop-ups built once in processingLogic; this activity receives their callbacks through
     * onClickCamera, onClickAlbum and onClickSex.
     */
    private CameraAlbumPopView cameraAlbumPopView;

    private ChooseSexPopView chooseSexPopView;

    public int layoutID() {
        return R.layout.activity_register_info;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("修改个人资料");
        setToolBarRight("保存");
        cameraAlbumPopView = new CameraAlbumPopView(context);
        cameraAlbumPopView.setOnCameraAlbumClickListener(this);

        chooseSexPopView = new ChooseSexPopView(context);
        chooseSexPopView.setOnChooseSexClickListener(this);

    }

    /**
     * The pickers are built here, before the profile request, because sex() and birthday() call
     * show() on them.
     */
    @Override
    protected void requestData() {
        initBirth();
        initSex();
        MineInfoAsy.getUserInfo(this);
    }

    /**
     * Built in initBirth; the custom layout's buttons read this field, so it must already be
     * assigned before any button is pressed.
     */
    private TimePickerView birth;

    private void initBirth() {
        birth = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Fired by returnData on the submit button below. The date is written as a display
                // string, and save sends that text unchanged.
                tvBirthday.setText(getData(date));
            }
        }).setLayoutRes(R.layout.pickerview_brith, new CustomListener() {

            @Override
            public void customLayout(View v) {
                ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
                v.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData pushes the wheel's current date to onTimeSelect; cancel only
                        // dismisses, so the text view keeps its old value.
                        birth.returnData();
                        birth.dismiss();
                    }
                });
                v.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        birth.dismiss();
                    }
                });

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setBgColor(ContextCompat.getColor(context, R.color.white))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_df))
                .setLineSpacingMultiplier(2.5f)
                .setContentSize(20)
                .build();
    }

    private OptionsPickerView sex;

    /**
     * The first picker column lists the two sexes; the second holds only the fixed "性别" entry,
     * which acts as a label next to the choice.
     */
    private void initSex() {
        final List<SexData> sexData = new ArrayList<>();
        List<SexData> sexData2 = new ArrayList<>();
        sexData.add(new SexData("女"));
        sexData.add(new SexData("男"));
        sexData2.add(new SexData("性别"));
        sex = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes sexData, so 0 gives "女" and 1 gives "男"; the other two indexes
                // are ignored.
                tvSex.setText(sexData.get(options1).getName());
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sex.returnData();
                                sex.dismiss();
                            }
                        });
                        v.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sex.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(context, R.color.white))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_df))
                .setLineSpacingMultiplier(2.5f)
                .build();
        // The null third list leaves only two wheels. They are set as independent (non-linked)
        // columns, so the label column does not change with the first.
        sex.setNPicker(sexData, sexData2, null);
    }


    /**
     * Formats as a four-digit year, a two-digit month and a two-digit day, each followed by its
     * Chinese unit character, using the device's default locale.
     */
    private String getData(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    /**
     * 保存
     */
    @OnClick(R.id.fl_toolbar_right)
    void save() {
        // The three checks stop at the first empty field and show one toast for it; no request is
        // sent until all pass.
        String name = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            T.showShort(context, "请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            T.showShort(context, "请选择性别");
            return;
        }
        if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
            T.showShort(context, "请选择生日");
            return;
        }

        // Since && binds tighter than ||, this rejects a missing adapter, or a single tag that is
        // the "-1" add placeholder. For example, the tags ["-1"] have count 1 and are rejected,
        // while ["-1","A"] passes.
        if (adapter == null || adapter.getCount() == 1 && adapter.getItem(0).equals("-1")) {//没有选择
            T.showShort(context, "请选择关注行业");
            return;
        }
        // Skips the "-1" placeholder and puts commas between the real names. Because initBusiness
        // puts the placeholder at index 0, the tags ["-1","A","B"] give "A,B".
        StringBuilder business = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {//行业
            if (!adapter.getItem(i).equals("-1")) {
                if (i != adapter.getCount() - 1) {
                    business.append(adapter.getItem(i)).append(",");
                } else {
                    business.append(adapter.getItem(i));
                }
            }
        }
        if (TextUtils.isEmpty(img)) {
            img = "";
        }
        // Sex is sent as "1" only when the text is exactly "男"; any other text, including what the
        // loaded profile put there, is sent as "0".
        UpdateUserInfoAsy.update(img, name, tvSex.getText().toString().equals("男") ? "1" : "0", tvBirthday.getText().toString(), business.toString(), new OnRequestHttpListener<RuleData>() {
            @Override
            public void onRequestStart() {
                showLoadingView();
            }

            @Override
            public void onRequestEnd() {
                hideLoadingView();
            }

            @Override
            public void onRequestSuccess(int code, RuleData data) {
                T.showShort(context, "修改成功");
                // Lets other screens that listen for this event reload the profile before this
                // screen closes.
                EventBus.getDefault().post(new UpdateUserInfoEvent());
                finish();
            }

            @Override
            public void onRequestFail(String msg) {
                T.showShort(context, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 36870 is the same request code used in initBusiness to open AttentionBusinessActivity,
        // which returns the new category list under "Business".
        if (requestCode == 36870 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            List<String> list = (List<String>) bundle.getSerializable("Business");
            // initBusiness inserts the "-1" placeholder again and replaces the adapter and click
            // listener with ones that use the returned list.
            initBusiness(list);
        }

        //图片选择
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The gallery runs in single-selection mode and both pickers compress, so only the
            // first item's compressed path is used.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            String localPath = result.get(0).getCompressPath();
            UpLoadImgAsy.uploadImg(localPath, new OnRequestHttpListener<UploadImgJson>() {
                @Override
                public void onRequestStart() {
                    showLoadingView();
                }

                @Override
                public void onRequestEnd() {
                    hideLoadingView();
                }

                @Override
                public void onRequestSuccess(int code, UploadImgJson data) {
                    if (data != null) {
                        if (data.getFlag().equals("success")) {
                            // Only the server-side name is kept for save. The avatar view shows
                            // the local compressed file, so no extra download is needed.
                            img = data.getResult().getImgName();
                            Glide.with((Activity) context)
                                    .load(result.get(0).getCompressPath())
                                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                    .into(ivHead);
                        } else {
                            T.showShort(context, "上传失败");
                        }
                    } else {
                        T.showShort(context, "数据加载失败,请稍后重试");
                    }
                }

                @Override
                public void onRequestFail(String msg) {
                    T.showShort(context, msg);
                }
            });
        }
    }

    /**
     * The given list is changed in place: "-1" is inserted at index 0 and becomes the tappable
     * "add" tag. The click listener reads the same list, so positions match the tags.
     */
    private void initBusiness(List<String> list) {
        list.add(0, "-1");
        adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View v;
                // The placeholder gets the empty-item layout; every other string is shown as a
                // named tag.
                if (s.equals("-1")) {//空
                    v = LayoutInflater.from(context).inflate(R.layout.item_attention_business_empty, parent, false);
                } else {
                    v = LayoutInflater.from(context).inflate(R.layout.item_attention_business, parent, false);
                    TextView name = v.findViewById(R.id.tv_name);
                    name.setText(s);
                }
                // Applies the screen-adaptation scaling to each new tag view, as is done for the
                // birthday picker layout.
                ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
                return v;
            }
        };
        tflAttention.setAdapter(adapter);
        tflAttention.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the placeholder opens the category screen. The whole list, including "-1",
                // is passed under "Business", and the result comes back through onActivityResult
                // with code 36870.
                if (list.get(position).equals("-1")) {//没有添加，添加
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Business", (Serializable) list);
                    startActivityForResult(AttentionBusinessActivity.class, 36870, bundle);
                }
                // Returning true marks the tap as handled for every tag.
                return true;
            }
        });
    }


    /**
     * 头像
     */
    @OnClick(R.id.iv_head)
    void head() {
        // Closes the soft keyboard before the pop-up appears; sex() and birthday() do the same
        // before their pickers.
        hideEdit(ivHead);
        cameraAlbumPopView.show(ivHead);
    }

    /**
     * 性别
     */
    @OnClick(R.id.rl_sex)
    void sex() {
        hideEdit(tvSex);
        sex.show();
    }

    /**
     * 生日
     */
    @OnClick(R.id.rl_birthday)
    void birthday() {
        hideEdit(tvBirthday);
        birth.show();
    }

    @Override
    public void onClickCamera() {
        // Both camera and album return under PictureConfig.CHOOSE_REQUEST, so onActivityResult
        // handles them the same way.
        PictureSelector.create(RegisterInfoActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(false)
                .compress(true)
                .openClickSound(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onClickAlbum() {
        // Single selection with compression on keeps to the one compressed path that
        // onActivityResult reads.
        PictureSelector.create(RegisterInfoActivity.this)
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


    @Override
    public void onClickSex(int position) {
        // Handles ChooseSexPopView positions 0 and 1; any other position leaves the text
        // unchanged.
        switch (position) {
            case 0://女
                tvSex.setText("女");
                break;
            case 1://男
                tvSex.setText("男");
                break;
        }
    }

    @Override
    public void onRequestStart() {
        showLoadingView();
    }

    @Override
    public void onRequestEnd() {
        hideLoadingView();
    }

    @Override
    public void onRequestSuccess(int code, MineData data) {
        // The camera icon is shown if the avatar URL fails to load.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.camera);
        // The server gives only an image name, so Conn.Img is put in front to make the URL; img
        // keeps the bare name for save.
        Glide.with(context).load(Conn.Img + data.getImg())
                .apply(requestOptions)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(ivHead);
        img = data.getImg();
        etNickname.setText(data.getNickname());
        // The sex text is whatever the server returns; save only checks whether it equals "男".
        tvSex.setText(data.getSex());
        tvBirthday.setText(data.getBirthday());
        tvIdentity.setText(data.getAccount());

        // Splits the comma-separated attention string into tags. For example, "A,B" gives [A, B],
        // "A" gives [A], and an empty string gives [], which initBusiness turns into only the
        // placeholder.
        List<String> list = new ArrayList<>();
        String buss = data.getAttention();
        if (buss.contains(",")) {
            String strs[] = buss.split(",");
            list.addAll(Arrays.asList(strs));
        } else {
            if (!buss.equals(""))
                list.add(buss);
        }
        initBusiness(list);
    }

    @Override
    public void onRequestFail(String msg) {
        T.showShort(context, msg);
    }
}
