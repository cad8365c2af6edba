/*
 * Three-level address picker built as a vertical stack: a row of province, city and area tabs, a
 * thin sliding indicator strip, and a RecyclerView list. Callers supply each level's options
 * through setProvince, setCity and setArea. Each setter copies the list, creates the one shared
 * adapter on first use, and shows that list. Tapping a tab moves the indicator and swaps the
 * adapter to that level's stored list. Picks from the adapter return through onAddressChoose,
 * which branches on the indicator's current index and reports to one of two listeners, so both
 * must be set before items are picked.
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

import java.util.ArrayList;
import java.util.List;

public class ChooseCityView extends LinearLayout implements View.OnClickListener, OnAddressChooseListener {

    private TextView province;
    private TextView city;
    private TextView area;
    private Line line;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ChooseAddressAdapter adapter;

    /**
     * Per-level copies of the options last supplied; onClick re-shows them later, so each level
     * keeps its own data while another level is on screen.
     */
    private List<AddressData> provinces = new ArrayList<>();
    private List<AddressData> citys = new ArrayList<>();
    private List<AddressData> areas = new ArrayList<>();
    /**
     * Receives the final combined address string once an area is picked.
     */
    private OnAddressChooseListener listener;
    /**
     * Receives province and city picks, so the caller can load and pass in the next level's
     * options.
     */
    private OnChooseAddressListener chooseAddressListener;

    public void setOnChooseAddressListener(OnChooseAddressListener listener) {
        this.chooseAddressListener = listener;
    }

    public ChooseCityView(Context context) {
        this(context, null);
    }

    public ChooseCityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseCityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initTab();
        initLine();
        initRecyclerView();
    }

    @SuppressLint("CutPasteId")
    private void initTab() {
        // Inflated with a null parent, so the root's XML layout attributes are not applied; the
        // params are set explicitly on the next line instead.
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_address_tab, null);
        tab.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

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
        // The height is in raw pixels, not dp, so the strip's thickness varies with screen
        // density.
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6));
        addView(line);
    }

    private void initRecyclerView() {
        recyclerView = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Fills the height left below the tab row and the indicator.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(recyclerView);
    }

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list rather than keeping the caller's reference, so later changes by the caller
     * do not reach the displayed data. The indicator is not moved here.
     */
    public void setProvince(List<AddressData> list) {
        provinces.clear();
        provinces.addAll(list);
        // Whichever setter runs first creates the adapter. This view registers as its listener so
        // item taps reach onAddressChoose.
        if (adapter == null) {
            adapter = new ChooseAddressAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnAddressChooseListener(this);
        }
        adapter.notifyDataChange(provinces);
        // Resets to the top so a new level never opens partway down the previous list.
        layoutManager.scrollToPosition(0);
    }

    /**
     * Same steps as setProvince, applied to the city level.
     */
    public void setCity(List<AddressData> list) {
        citys.clear();
        citys.addAll(list);
        if (adapter == null) {
            adapter = new ChooseAddressAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnAddressChooseListener(this);
        }
        adapter.notifyDataChange(citys);
        layoutManager.scrollToPosition(0);
    }

    /**
     * Same steps as setProvince, applied to the area level.
     */
    public void setArea(List<AddressData> list) {
        areas.clear();
        areas.addAll(list);
        if (adapter == null) {
            adapter = new ChooseAddressAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnAddressChooseListener(this);
        }
        adapter.notifyDataChange(areas);
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        // Uses adapter without a null check, so one of the setters must have run before any tab is
        // tapped.
        switch (v.getId()) {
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
    public void onAddressChoose(String text) {
        // The indicator index identifies the level being picked: 0 province, 1 city, 2 area.
        switch (line.getIndex()) {
            case 0:
                province.setText(text);
                city.setVisibility(VISIBLE);
                // INVISIBLE hides the area tab but keeps its space, so the tab row's layout does
                // not shift.
                area.setVisibility(INVISIBLE);
                line.setIndex(1);
                // Resets the city label to the placeholder prompt, because any earlier city no
                // longer matches the new province.
                city.setText("请选择");
                chooseAddressListener.onChooseProvince(text);
                break;
            case 1:
                city.setText(text);
                // Only the label changes and the listener is notified; the indicator index and tab
                // visibility stay as they are.
                chooseAddressListener.onChooseCity(text);
                break;
            case 2:
                area.setText(text);
                // Joins the tab texts with a comma only before the area. For example, labels "P",
                // "C" and "A" produce "PC,A".
                listener.onAddressChoose(province.getText().toString() + city.getText().toString() + "," + area.getText().toString());
                break;
        }
    }

    /**
     * Horizontal strip whose single child is the indicator. With a weight sum of 4 and a child
     * weight of 1, the indicator always spans a quarter of the strip.
     */
    private class Line extends LinearLayout {
        private View indicator;
        /**
         * Divisor for the step width in setIndex; it matches the weight sum, so each step moves
         * exactly one indicator width.
         */
        private int sum = 4;
        /**
         * Not reassigned anywhere in this code, so the target offset in setIndex is measured from
         * position 0.
         */
        private int oldIndex = 0;
        private int nowIndex = 0;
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
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6));
            setWeightSum(sum);
            indicator = new View(context);
            indicator.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            indicator.setBackgroundColor(SelectedColor);
            addView(indicator);
        }


        public int getIndex() {
            return nowIndex;
        }

        public void setIndex(int index) {
            // Integer division. For example, a 1080 px strip gives 270 px steps, so index 2
            // animates translationX to 540.
            int width = getWidth() / sum;
            nowIndex = index;
            // Starts from the current translation, so a tap made during a running animation
            // continues from wherever the indicator is.
            ObjectAnimator animator = ObjectAnimator.ofFloat(indicator, "translationX", indicator.getTranslationX(), width * (nowIndex - oldIndex));
            animator.setDuration(300);
            animator.start();
        }
    }
}
