/*
 * Shows a popup where the user picks a province and then a city, both read from the city.json
 * asset, and reports only the city. A background thread started by the constructor parses the
 * asset into province names for the ChooseCityView and a list of ProvinceCityAreaData trees. The
 * view calls onChooseProvince, which looks up that province's cities and hands them back.
 * onChooseCity then forwards the city name to the listener passed to the constructor, with empty
 * strings in the province and area slots.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.data.AddressData;
import com.sh.hardware.huntingrock.data.ProvinceCityAreaData;
import com.sh.hardware.huntingrock.interfaces.OnChooseAddressListener;
import com.sh.hardware.huntingrock.interfaces.OnSelectAddressListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressChooseSearchPopView extends BasePopWindow implements OnChooseAddressListener {
    @BindView(R.id.as_address)
    ChooseCityView addressSelector;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    /**
     * 用户已选的省份名称
     */
    private String province_name;

    private ArrayList<ProvinceCityAreaData> list;
    /**
     * Assigned after initAddress and the selector wiring, so it holds its value only once the
     * constructor has returned; onChooseCity is its only reader.
     */
    private final OnSelectAddressListener listener;

    public AddressChooseSearchPopView(Context context, OnSelectAddressListener listener) {
        super(context);

        initAddress();

        // The selector is given no OnSelectAddressListener here; every result leaves through this
        // class's onChooseCity.
        addressSelector.setOnChooseAddressListener(this);
        this.listener = listener;
    }

    @Override
    public int layoutID() {
        return R.layout.pop_choose_address_search;
    }

    private void initAddress() {
        getCity();
    }

    public void getCity() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    list = new ArrayList<>();
                    final List<AddressData> provinces = new ArrayList<>();
                    /*
                     * 使用JSONArray类解析Json,从而试下遍历，也可以使用递归的方式遍历
                     */
                    //先获得json里面的对象。
                    String json = getJson();
                    JSONArray jsons = new JSONArray(json);
                    for (int i = 0; i < jsons.length(); i++) {
                        JSONObject provinceJson = jsons.optJSONObject(i);
                        provinces.add(new AddressData(provinceJson.optString("name")));
                        // Kept in the same order as the province names, so onChooseProvince finds
                        // the tree for the name the user tapped.
                        list.add(GsonUtils.parseJSON(provinceJson, ProvinceCityAreaData.class));

                    }
                    // the selector is a view: it is filled on the main thread
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            addressSelector.setProvince(provinces);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private String getJson() {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open("city.json")))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    @Override
    public void onChooseProvince(String provinceName) {
        province_name = provinceName;
        ArrayList<AddressData> cities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProvinceCityAreaData province = list.get(i);
            // Cities of every province with a matching name are collected; an unknown name gives
            // the view an empty list.
            if (province.getName().equals(provinceName)) {
                for (int k = 0; k < province.getCity().size(); k++) {
                    AddressData addressData = new AddressData(province.getCity().get(k).getName());
                    cities.add(addressData);
                }
            }
        }
        addressSelector.setCity(cities);
    }

    @Override
    public void onChooseCity(String cityName) {
        // Only the middle argument carries data, so a receiver cannot tell which province the city
        // belongs to.
        listener.address("",cityName,"");
    }
}
