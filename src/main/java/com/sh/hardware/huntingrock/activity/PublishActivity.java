/*
 * Lets the user either create a new purchase request or edit an existing one, depending on the
 * "TITLE" string in the bundle. processingLogic fills the form (from the serialized "Publish_Data"
 * in edit mode) and wires up the photo grid, the camera/album popup and the OEM radio group.
 * requestData loads the category list from the server and builds the 1–15 day option list. The
 * popups send the user's pick back as EventBus events handled on the main thread, which set tvType
 * or tvDate. Picked photos go through onActivityResult to uploadImgList, and the server paths it
 * returns join mPhotoList. save validates the form, sends either publish or changePublish as a
 * JSON PUT, and on success posts UpdatePublishEvent and finishes.
 */
package com.sh.hardware.huntingrock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.PhotoAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AttentionBusinessData;
import com.sh.hardware.huntingrock.data.BusinessTypeData;
import com.sh.hardware.huntingrock.data.ChooseDateData;
import com.sh.hardware.huntingrock.data.MinePublishData;
import com.sh.hardware.huntingrock.data.Publish;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.data.UpLoadMultipleData;
import com.sh.hardware.huntingrock.data.UpdatePublish;
import com.sh.hardware.huntingrock.event.UpdatePublishEvent;
import com.sh.hardware.huntingrock.interfaces.OnCameraAlbumClickListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.RegularUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.CameraAlbumPopView;
import com.sh.hardware.huntingrock.view.ChooseDatePopView;
import com.sh.hardware.huntingrock.view.ChooseGpsPopView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.fl_type)
    FrameLayout flType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.mygvphoto)
    GridView myGridView;
    @BindView(R.id.rb_group)
    RadioGroup rb_group;

    /**
     * mPhototAdapter is given the same mPhotoList instance, so any add or remove on the list
     * followed by notifyDataSetChanged redraws the grid.
     */
    private PhotoAdapter mPhototAdapter;
    /**
     * Holds server-side image paths, from upload responses or from an edited post's
     * comma-separated images; save joins it back with commas.
     */
    private List<String> mPhotoList;

    private CameraAlbumPopView cameraAlbumPopView;
    private ChooseDatePopView chooseDatePopView;
    private ChooseGpsPopView chooseGpsPopView;

    @Override
    public int layoutID() {
        return R.layout.activity_publish;
    }

    /**
     * If the categories are not loaded yet (first load failed or still pending), a tap only
     * retries the request; the popup opens on a later tap after a successful load.
     */
    @OnClick(R.id.fl_type)
    void gps() {
        if (isBusinessInit) {
            hideEdit(tvDate);
            chooseGpsPopView.show(tvDate);
        } else {
            initBusinessType();
        }
    }

    /**
     * Set true only after a category response is parsed without a "failure" flag; gps uses it to
     * decide between showing the popup and reloading.
     */
    private boolean isBusinessInit = false;

    /**
     * Takes no parameters; the loading view is shown in onBefore and hidden in onAfter around the
     * request.
     */
    private void initBusinessType() {
        OkHttpUtils
                .post()
                .url(Conn.Service + "myController/selectAllFirstClassfy")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        isBusinessInit = false;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BusinessTypeData businessTypeData = GsonUtils.parseJSON(response, BusinessTypeData.class);
                            if (null != businessTypeData) {
                                // A "failure" flag shows the server's describe text and keeps the
                                // popup locked, so the next tap on the type field retries.
                                if (businessTypeData.getFlag().equals("failure")) {
                                    T.showShort(context, businessTypeData.getDescribe());
                                    isBusinessInit = false;
                                } else {
                                    List<AttentionBusinessData> publishData = new ArrayList<>();

                                    // Each first-level category becomes an AttentionBusinessData;
                                    // the one whose name equals the current tvType text is marked
                                    // chosen, so in edit mode the saved type is preselected.
                                    for (int i = 0; i < businessTypeData.getResult().getFirstClassfy().size(); i++) {
                                        BusinessTypeData.ResultBean.FirstClassfyBean firstClassfyBean = businessTypeData.getResult().getFirstClassfy().get(i);
                                       AttentionBusinessData businessData = new AttentionBusinessData(firstClassfyBean.getId(), firstClassfyBean.getClassfyName());
                                        if (firstClassfyBean.getClassfyName().equals(tvType.getText().toString())){
                                            businessData.setChoose(true);
                                        }
                                        publishData.add(businessData);
                                    }
                                    // The current text is passed as well, so the popup knows the
                                    // selection it opens with.
                                    chooseGpsPopView.setData(publishData,tvType.getText().toString());

                                    isBusinessInit = true;
                                }
                            } else {
                                isBusinessInit = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            hideLoadingView();
                        }
                    }
                });
    }

    /**
     * id is the server id of the post being edited and is set only in edit mode; it is sent back
     * by changePublish.
     */
    private String id;
    /**
     * 0 when rb_yes is checked, 1 otherwise; in new mode it stays 0 until the radio group changes.
     */
    private int oem;

    /**
     * onStart runs each time the activity returns to the foreground; EventBus throws if an
     * already-registered subscriber registers again, hence the check.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Receives the category picked in chooseGpsPopView; any AttentionBusinessData posted on the
     * default bus while registered lands here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeGps(AttentionBusinessData data) {
        tvType.setText(data.getName());
    }

    /**
     * Receives the day option picked in chooseDatePopView, e.g. "7天", which publish later parses
     * into a number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDate(ChooseDateData data) {
        tvDate.setText(data.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消注册
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Precondition: the bundle must contain "TITLE", because title.equals would throw on null; in
     * edit mode it must also contain a MinePublishData under "Publish_Data".
     */
    @Override
    public void processingLogic(Bundle savedInstanceState) {
        String title = getBundle().getString("TITLE");
        setToolBarTitle(title);
        setToolBarRight(title.equals("发布求购") ? "发布" : "保存");
        chooseGpsPopView = new ChooseGpsPopView(context);
        chooseDatePopView = new ChooseDatePopView(context);

        mPhotoList = new ArrayList<>();
        mPhototAdapter = new PhotoAdapter(this, mPhotoList);
        myGridView.setAdapter(mPhototAdapter);

        // Edit mode: the form is prefilled and ivChoose is hidden, which also makes date() ignore
        // taps, so the duration cannot be changed here.
        if (!title.equals("发布求购")) {
            MinePublishData mPublishData= (MinePublishData) getBundle().getSerializable("Publish_Data");
            id = mPublishData.getId();
            tvType.setText(mPublishData.getType());
            etDes.setText(mPublishData.getDes());
            etName.setText(mPublishData.getName());
            etModel.setText(mPublishData.getModel());
            etNumber.setText(mPublishData.getNum());
            etPhone.setText(mPublishData.getPhone());
            tvDate.setText(mPublishData.getTime());
            ivChoose.setVisibility(View.GONE);
            oem=mPublishData.getOem();
            // The radio listener is attached further down, so checking a button here does not fire
            // it; oem is already set directly from the saved data.
            if (oem==0){
                RadioButton rb_yes= findViewById(R.id.rb_yes);
                rb_yes.setChecked(true);
            }else {
                RadioButton rb_no= findViewById(R.id.rb_no);
                rb_no.setChecked(true);
            }
            // Saved images come as one comma-separated string, e.g. "a.jpg,b.jpg" gives two
            // entries; addAll copies them into the ArrayList, so later deletes work even though
            // Arrays.asList is fixed-size.
            if (!TextUtils.isEmpty(mPublishData.getImages())){
                List<String> list = Arrays.asList(mPublishData.getImages().split(","));
                mPhotoList.addAll(list);
                mPhototAdapter.notifyDataSetChanged();
            }
        }else {
            ivChoose.setVisibility(View.VISIBLE);
        }
        cameraAlbumPopView = new CameraAlbumPopView(context);
        cameraAlbumPopView.setOnCameraAlbumClickListener(new OnCameraAlbumClickListener() {
            @Override
            public void onClickCamera() {
                // The camera captures a single image; compression is on, so onActivityResult can
                // read a compressed path.
                PictureSelector.create(PublishActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onClickAlbum() {
                // The album limit is whatever is left of 6 photos: with 4 already in mPhotoList
                // the user can pick at most 2 more.
                PictureSelector.create(PublishActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(6 - mPhotoList.size())
                        .previewImage(true)
                        .isCamera(true)
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)
                        .isGif(false)
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .previewEggs(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        mPhototAdapter.setImpOnItemClick(new PhotoAdapter.ImpOnItemClick() {
            @Override
            public void addPhototClick() {
                cameraAlbumPopView.show(myGridView);
            }

            @Override
            public void onPhotoClick(int position) {

            }

            // Removes the entry by grid position; the change reaches the server only on the next
            // save.
            @Override
            public void onDeleteClick(int position) {
                mPhotoList.remove(position);
                mPhototAdapter.notifyDataSetChanged();
            }
        });
        // The grid's column width is known only after layout, so reading it is deferred with post
        // until the first layout pass has run.
        myGridView.post(new Runnable() {
            @Override
            public void run() {
                int width = myGridView. getColumnWidth();
                mPhototAdapter.setWidth(width);
            }
        });

        rb_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_yes maps to 0 and any other checked button to 1, the same mapping used when
                // prefilling in edit mode.
                if (checkedId == R.id.rb_yes){
                    oem=0;
                }else {
                    oem=1;
                }
            }
        });
    }

    /**
     * Starts the first category load and fills the duration popup with 15 options; every option
     * has id 1, and only the label is used later.
     */
    @Override
    protected void requestData() {
        initBusinessType();
        List<ChooseDateData> dateData = new ArrayList<>();
        dateData.add(new ChooseDateData(1,"1天"));
        dateData.add(new ChooseDateData(1,"2天"));
        dateData.add(new ChooseDateData(1,"3天"));
        dateData.add(new ChooseDateData(1,"4天"));
        dateData.add(new ChooseDateData(1,"5天"));
        dateData.add(new ChooseDateData(1,"6天"));
        dateData.add(new ChooseDateData(1,"7天"));
        dateData.add(new ChooseDateData(1,"8天"));
        dateData.add(new ChooseDateData(1,"9天"));
        dateData.add(new ChooseDateData(1,"10天"));
        dateData.add(new ChooseDateData(1,"11天"));
        dateData.add(new ChooseDateData(1,"12天"));
        dateData.add(new ChooseDateData(1,"13天"));
        dateData.add(new ChooseDateData(1,"14天"));
        dateData.add(new ChooseDateData(1,"15天"));
        chooseDatePopView.setData(dateData);
    }

    /**
     * Opens the duration popup only when ivChoose is visible, which processingLogic allows only in
     * new mode.
     */
    @OnClick(R.id.fl_date)
    void date() {
        if (ivChoose.getVisibility() == View.VISIBLE) {
            chooseDatePopView.show(tvDate);
        }
    }

    /**
     * Checks name, quantity, phone (RegularUtils.isMobileNO) and description in that order; the
     * first one that fails shows a toast and stops the save. The model field is not checked.
     */
    @OnClick(R.id.fl_toolbar_right)
    void save() {
        if (etName.getText().toString().trim().equals("")) {
            T.showShort(context, "请输入商品名称");
            return;
        }
        if (etNumber.getText().toString().trim().equals("")) {
            T.showShort(context, "请输入求购数量");
            return;
        }
        if (!RegularUtils.isMobileNO(etPhone.getText().toString().trim())) {
            T.showShort(context, "请输入正确手机号");
            return;
        }
        if (etDes.getText().toString().trim().equals("")) {
            T.showShort(context, "请输入商品描述");
            return;
        }

        // The mode is read again from the bundle; the new-post title sends publish, and any other
        // title sends changePublish.
        String title = getBundle().getString("TITLE");
        if (title.equals("发布求购")){
            String imageUrl = "";
            if (mPhotoList.size() > 0) {
                imageUrl = toChangeString(mPhotoList);
            }
            publish(imageUrl);
        }else {
            changePublish();
        }

    }

    /**
     * Sends a JSON PUT built from the form, the user id from SPUtils and the joined image paths;
     * the loading view wraps the request through onBefore and onAfter.
     */
    private void publish(String imageUrl) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "askBuyController/publishAskBuy")
                .requestBody(new Gson().toJson(new Publish(
                        tvType.getText().toString(),
                        etModel.getText().toString(),
                        etNumber.getText().toString(),
                        etPhone.getText().toString(),
                        Integer.parseInt(tvDate.getText().toString().substring(0,tvDate.getText().toString().length()-1)),
                        etDes.getText().toString(),
                        SPUtils.getUid(),
                        etName.getText().toString(),
                        imageUrl,
                        oem)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            RuleData ruleData = GsonUtils.parseJSON(response, RuleData.class);
                            if (null != ruleData) {
                                // Both outcomes show the server's describe text; only a
                                // non-failure flag posts UpdatePublishEvent so other subscribers
                                // can refresh, then closes this screen.
                                if (ruleData.getFlag().equals("failure")) {
                                    T.showShort(context, ruleData.getDescribe());
                                } else {
                                    T.showShort(context, ruleData.getDescribe());
                                    EventBus.getDefault().post(new UpdatePublishEvent());
                                    finish();
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            hideLoadingView();
                        }
                    }
                });
    }
    /**
     * 上传多个文件
     */
    private void uploadImgList(List<String> pathList) {
        PostFormBuilder builder = OkHttpUtils.post().url(Conn.Service + "upLoadController/uploadAny");
        for (int i = 0; i < pathList.size(); i++) {
            String path = pathList.get(i);
            builder.addFile("fileName", path, new File(path));
        }
        builder
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    // This callback has no onAfter override, so the error and response paths hide
                    // the loading view themselves.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            UpLoadMultipleData upLoadData = GsonUtils.parseJSON(response, UpLoadMultipleData.class);
                            if (null != upLoadData) {
                                // On "success" the server's returned paths, not the local ones,
                                // are appended to mPhotoList, so save sends paths the server
                                // already holds.
                                if (upLoadData.getFlag().equals("success")) {
                                    List<String> list = upLoadData.getResult().getList();
                                    mPhotoList.addAll(list);
                                    mPhototAdapter.notifyDataSetChanged();
                                } else {
                                    T.showShort(context, upLoadData.getDescribe());
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后重试");
                        } finally {
                            hideLoadingView();
                        }
                    }
                });
    }

    /**
     * 将其转换为逗号隔开的字符串用来上传到服务器保存
     */
    private String toChangeString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        for (String photo : list) {
            sb.append(photo);
            sb.append(",");
        }
        //删除最后一个逗号。
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Sends the edit as a JSON PUT with the stored id; the date argument is an empty string
     * because the duration is not editable in this mode.
     */
    private void changePublish(){
        String imageUrl = "";
        if (mPhotoList.size() > 0) {
            imageUrl = toChangeString(mPhotoList);
        }
        OkHttpUtils
                .put()
                .url(Conn.Service + "myController/updateAskbuy")
                .requestBody(new Gson().toJson(new UpdatePublish(id,
                        tvType.getText().toString(),
                        etModel.getText().toString(),
                        etNumber.getText().toString(),
                        etPhone.getText().toString(),
                        "",
                        etDes.getText().toString(),
                        etName.getText().toString(),
                        imageUrl,
                        oem)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same outcome handling as publish: the describe text is shown either way,
                        // and only a non-failure flag posts UpdatePublishEvent and finishes.
                        RuleData ruleData = GsonUtils.parseJSON(response, RuleData.class);
                        if (null != ruleData) {
                            if (ruleData.getFlag().equals("failure")) {
                                T.showShort(context, ruleData.getDescribe());
                            } else {
                                T.showShort(context, ruleData.getDescribe());
                                EventBus.getDefault().post(new UpdatePublishEvent());
                                finish();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }

                    }
                });
    }

    /**
     * Only handles results for the picker's CHOOSE_REQUEST with RESULT_OK; a cancelled pick does
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> getList = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                // Both pickers set compress(true), which is why the compressed path is the one
                // collected for upload.
                getList.add(localMedia.getCompressPath());
            }
            // An empty selection starts no upload.
            if (!getList.isEmpty()) {
                uploadImgList(getList);
            }
        }
    }
}
