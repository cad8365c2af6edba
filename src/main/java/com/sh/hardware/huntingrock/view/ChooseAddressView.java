/*
 * Builds a three-level address picker: a row of province, city and area tabs, a sliding indicator
 * under them, and a RecyclerView list that shows one level at a time. The indicator's index
 * records the current level. A pick in the list arrives at onAddressChoose, which sets that tab's
 * text, moves the indicator on and asks the OnChooseAddressListener for the next level, which it
 * supplies through setCity or setArea. A pick on the area level instead reports all three tab
 * texts to the OnSelectAddressListener. Tapping a tab shows that level's stored list again.
 */
package com.sh.hardware.huntingrock.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.ChooseAddressAdapter;
import com.sh.hardware.huntingrock.data.AddressData;
import com.sh.hardware.huntingrock.interfaces.OnAddressChooseListener;
import com.sh.hardware.huntingrock.interfaces.OnChooseAddressListener;
import com.sh.hardware.huntingrock.interfaces.OnSelectAddressListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressView extends LinearLayout implements View.OnClickListener,OnAddressChooseListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TextView province;
    private TextView city;
    private TextView area;
    private Line line;

    private OnSelectAddressListener listener;
    private OnChooseAddressListener chooseAddressListener;

    private ChooseAddressAdapter adapter;

    /**
     * Each level keeps its own list so a tab tap can show it again; the setters clear and refill
     * these lists rather than keeping the caller's list.
     */
    private List<AddressData> provinces = new ArrayList<>();
    private List<AddressData> citys = new ArrayList<>();
    private List<AddressData> areas = new ArrayList<>();

    public ChooseAddressView(Context context) {
        this(context,null);
    }

    public ChooseAddressView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ChooseAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        // The order matters, because tabs, then indicator, then list are stacked top to bottom in
        // this vertical layout.
        initTab();
        initLine();
        initRecyclerView();
    }

    public void setOnChooseAddressListener(OnChooseAddressListener chooseAddressListener){
        this.chooseAddressListener = chooseAddressListener;
    }

    public void setOnAddressChooseListener(OnSelectAddressListener listener){
        this.listener = listener;
    }

    public void setProvince(List<AddressData> data){
        this.provinces.clear();
        this.provinces.addAll(data);
        // Whichever setter runs first creates the adapter; all three levels share it and swap its
        // data instead of creating new adapters.
        if(adapter==null){
            adapter = new ChooseAddressAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnAddressChooseListener(this);
        }
        adapter.notifyDataChange(this.provinces);
        // Jumps back to the top so a new level does not open at the previous level's scroll
        // position.
        layoutManager.scrollToPosition(0);
    }

    public void setCity(List<AddressData> data){
        this.citys.clear();
        this.citys.addAll(data);
        if(adapter==null){
            adapter = new ChooseAddressAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnAddressChooseListener(this);
        }
        adapter.notifyDataChange(this.citys);
        layoutManager.scrollToPosition(0);
    }

    public void setArea(List<AddressData> data){
        this.areas.clear();
        this.areas.addAll(data);
        if(adapter==null){
            adapter = new ChooseAddressAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnAddressChooseListener(this);
        }
        adapter.notifyDataChange(this.areas);
        layoutManager.scrollToPosition(0);
    }

    @SuppressLint("CutPasteId")
    private void initTab() {
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_address_tab,null);
        tab.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        province = tab.findViewById(R.id.tv_province);
        city = tab.findViewById(R.id.tv_city);
        area = tab.findViewById(R.id.tv_area);
        province.setOnClickListener(this);
        city.setOnClickListener(this);
        area.setOnClickListener(this);
        addView(tab);
    }

    private void initLine() {
        line = new Line(getContext());
        // Full width and 6 pixels tall.
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,6));
        addView(line);
    }

    private void initRecyclerView() {
        recyclerView = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // MATCH_PARENT in both directions, so the list fills the space below the tabs.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        addView(recyclerView);
    }

    @Override
    public void onClick(View v) {
        // Changes only the indicator and the list contents; tab texts and picks on other levels
        // stay as they were.
        switch (v.getId()){
            case R.id.tv_province:
                line.setIndex(0);
                adapter.notifyDataChange(provinces);
                break;
            case R.id.tv_city:
                line.setIndex(1);
                adapter.notifyDataChange(citys);
                break;
            case R.id.tv_area:
                line.setIndex(2);
                adapter.notifyDataChange(areas);
                break;
        }
    }

    @Override
    public void onAddressChoose(String address) {
        // The indicator index, not the list contents, decides which level a pick belongs to; for
        // example at 0 the pick becomes the province, the indicator moves to 1 and the listener
        // loads cities.
        switch (line.getIndex()){
            case 0:
                province.setText(address);
                // A new province hides the area tab, so no earlier area pick stays visible; the
                // city tab shows a prompt until a city is picked.
                city.setVisibility(VISIBLE);
                area.setVisibility(INVISIBLE);
                line.setIndex(1);
                city.setText("请选择");
                chooseAddressListener.onChooseProvince(address);
                break;
            case 1:
                city.setText(address);
                area.setVisibility(VISIBLE);
                line.setIndex(2);
                area.setText("请选择");
                chooseAddressListener.onChooseCity(address);
                break;
            case 2:
                area.setText(address);
                // Reads the three values back from the tab texts, so province and city are
                // whatever the tabs currently show.
                listener.address(province.getText().toString(),city.getText().toString(),
                        area.getText().toString());
                break;
        }
    }

    /**
     * Horizontal bar whose colored child fills one of sum slots and slides between them by
     * changing its translation.
     */
    private class Line extends LinearLayout{

        /**
         * Weight sum 4 with an indicator of weight 1, so the indicator is a quarter of the bar;
         * only slots 0 to 2 are used.
         */
        private int sum = 4;

        /**
         * oldIndex is never reassigned, so every translation target is measured from slot 0.
         */
        private int oldIndex = 0;
        private int nowIndex = 0;

        private View indicator;

        private int SelectedColor = Color.parseColor("#147ffa");

        public Line(Context context) {
            super(context);
            init(context);
        }

        public Line(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public Line(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        private void init(Context context) {
            setOrientation(HORIZONTAL);
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,6));
            setWeightSum(sum);
            indicator = new View(context);
            indicator.setLayoutParams(new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT,1));
            indicator.setBackgroundColor(SelectedColor);
            addView(indicator);
        }

        public int getIndex() {
            return nowIndex;
        }

        public void setIndex(int index) {
            // Slot width comes from the current measured width; before layout getWidth is 0 and
            // every target is 0. Example: a width of 1080 gives 270, so setIndex(2) animates
            // translationX to 540.
            int width = getWidth() / sum;
            this.nowIndex = index;
            ObjectAnimator animator
                    = ObjectAnimator.ofFloat(indicator, "translationX",indicator.getTranslationX(), (this.nowIndex - oldIndex) * width /*单位每页*/);
            animator.setDuration(300);
            animator.start();
        }
    }
}
