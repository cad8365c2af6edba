/*
 * Shows a popup whose ChooseAddressView walks the user through province, city and area picks read
 * from the city.json asset. The constructor starts a background thread that parses the asset into
 * province names for the selector and a list of ProvinceCityAreaData trees kept in the list field.
 * The selector calls back onChooseProvince and onChooseCity, which look the chosen names up in
 * that list and push the next level's names back into the selector. The final pick goes straight
 * from the selector to the OnSelectAddressListener given to the constructor. Both callbacks read
 * list, so they depend on the parsing thread having assigned it first.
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

public class AddressChoosePopView extends BasePopWindow implements OnChooseAddressListener {
    @BindView(R.id.as_address)
    ChooseAddressView addressSelector;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    /**
     * 用户已选的省份名称
     */
    private String province_name;

    /**
     * Parsed province trees in asset order, one per JSON array element; assigned by the loading
     * thread and searched by both choose callbacks.
     */
    private ArrayList<ProvinceCityAreaData> list;

    public AddressChoosePopView(Context context, OnSelectAddressListener listener) {
        super(context);

        // Parsing happens on another thread, and the province names reach the selector through the
        // main thread's queue, so the listener wiring below is in place before they arrive.
        initAddress();

        // The final area pick is reported by the selector itself to this listener, while province
        // and city picks come back to this class through the next line.
        addressSelector.setOnAddressChooseListener(listener);
        addressSelector.setOnChooseAddressListener(this);
    }

    @Override
    public int layoutID() {
        return R.layout.pop_choose_address;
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
                        // The name list and list stay index-aligned, one entry per array element,
                        // so a name shown in the selector can be found again in list.
                        provinces.add(new AddressData(provinceJson.optString("name")));
                        list.add(GsonUtils.parseJSON(provinceJson, ProvinceCityAreaData.class));

                    }
                    // Posted to the main thread, as the selector is a view, once every province is
                    // parsed; on a JSONException nothing is sent, and list keeps only the provinces
                    // parsed before the failure.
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


    /**
     * Joins the asset lines without separators, which does not change the JSON; on an IOException
     * the text read so far is returned and the JSONArray constructor then throws.
     */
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
        // Kept so onChooseCity can find the province again, since the selector passes only the
        // city name.
        province_name = provinceName;
        ArrayList<AddressData> cities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProvinceCityAreaData province = list.get(i);
            // Every province with a matching name adds its cities, so duplicate names would merge
            // their city lists; an unknown name gives the selector an empty list.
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
        ArrayList<AddressData> areas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Narrows by province, then city, then copies that city's area strings; with no match
            // the selector gets an empty area list.
            if (list.get(i).getName().equals(province_name)) {
                for (int k = 0; k < list.get(i).getCity().size(); k++) {
                    if (list.get(i).getCity().get(k).getName().equals(cityName)) {
                        for (int j = 0; j < list.get(i).getCity().get(k).getArea().size(); j++) {
                            AddressData addressData = new AddressData(list.get(i).getCity().get(k).getArea().get(j));
                            areas.add(addressData);
                        }
                    }
                }
            }
        }
        addressSelector.setArea(areas);
    }
}
