/*
 * Drives the search screen: a product/supplier tab switch, a cloud of hot keywords from the
 * server, and a list of past searches kept in SearchHistoryDbHelper. requestData starts the
 * AllSearch request and loads the stored history. The response is split by type into the produce
 * and provider lists, and the selected tab decides which of them the TagFlowLayout shows. Typing a
 * query, tapping a hot keyword and tapping a history row each open SearchDetailsActivity with the
 * keyword under "TITLE" and a type code under "Search_type".
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.IndexSearchHistoryAdapter;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AllSearch;
import com.sh.hardware.huntingrock.data.IndexSearchHistoryData;
import com.sh.hardware.huntingrock.data.IndexSearchHotData;
import com.sh.hardware.huntingrock.data.SearchTabData;
import com.sh.hardware.huntingrock.db.SearchHistoryDbHelper;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class IndexSearchActivity extends BaseToolbarActivity implements OnTabSelectListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.stl_tab)
    CommonTabLayout stlTab;
    @BindView(R.id.tfl_history)
    TagFlowLayout tflHistory;
    private IndexSearchHistoryAdapter adapter;
    /**
     * Hot keywords for the first tab. The list is filled only by the AllSearch response and is
     * appended to, never cleared, so each later response adds to it.
     */
    private List<IndexSearchHotData> produce = new ArrayList<>();
    /**
     * Hot keywords for the second tab, filled the same way.
     */
    private List<IndexSearchHotData> provider = new ArrayList<>();

    @Override
    public int layoutID() {
        return R.layout.activity_index_search;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Tab order matters: index 0 is the product tab and index 1 the supplier tab, and
        // onTabSelect and the Search_type mapping rely on those positions.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new SearchTabData("产品"));
        tabs.add(new SearchTabData("供应商"));
        stlTab.setTabData(tabs);
        stlTab.setOnTabSelectListener(this);
        rvHistory.setLayoutManager(new LinearLayoutManager(context));
        adapter = new IndexSearchHistoryAdapter() {
            @Override
            public void onHistoryClick(String keyword) {
                // The code below casts context to BaseActivity to reach the startActivity(Class,
                // Bundle) overload from inside the adapter.
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", keyword);
                // Search_type is the tab index, except that tab 1 maps to 2: tab 0 sends 0 and tab
                // 1 sends 2. The same expression appears in the tag and search handlers.
                bundle.putInt("Search_type", stlTab.getCurrentTab() == 1 ? stlTab.getCurrentTab() + 1 : stlTab.getCurrentTab());
                ((BaseActivity) context).startActivity(SearchDetailsActivity.class, bundle);
            }
        };
        rvHistory.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // The hot-keyword request runs asynchronously, while the history is read from the database
        // straight away.
        allSearch();
        List<IndexSearchHistoryData> historyDatas = SearchHistoryDbHelper.getHelper(context).getHistory();
        // An empty history leaves the clear button's visibility as the layout sets it.
        if (historyDatas.size() > 0) {
            tvClear.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataChange(historyDatas);
    }

    private void allSearch() {
        OkHttpUtils.post().url(Conn.Service + "homePageController/AllSearch").build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingView();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingView();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    AllSearch allSearch = GsonUtils.parseJSON(response, AllSearch.class);
                    if (allSearch != null) {
                        // Only a "success" flag fills the lists. Any other flag, like a failed
                        // request in onError, leaves the tag cloud as it was and shows no message.
                        if (allSearch.getFlag().equals("success")) {
                            for (int i = 0; i < allSearch.getResult().getAllSearch().size(); i++) {
                                AllSearch.ResultBean.AllSearchBean bean = allSearch.getResult().getAllSearch().get(i);
                                // Each keyword goes to produce or provider according to its type
                                // text; entries of any other type are skipped.
                                if (bean.getType().equals("商品")) {
                                    produce.add(new IndexSearchHotData(bean.getAntistop()));
                                }
                                if (bean.getType().equals("商家")) {
                                    provider.add(new IndexSearchHotData(bean.getAntistop()));
                                }
                            }
                            // The product list is shown first, whichever tab is selected when the
                            // reply arrives.
                            setAllSearch(produce);
                            hideLoadingView();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideLoadingView();
                }
            }
        });
    }

    private void setAllSearch(final List<IndexSearchHotData> list) {
        // A new adapter is set on each call, so switching tabs rebuilds the cloud from the chosen
        // list.
        tflHistory.setAdapter(new TagAdapter<IndexSearchHotData>(list) {
            @Override
            public View getView(FlowLayout parent, int position, IndexSearchHotData hotData) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_gps_tab, parent, false);
                ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(hotData.getName());
                return view;
            }
        });
        // The click listener captures the same list as the adapter, so a tag's position indexes
        // the keyword it shows.
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", list.get(position).getName());
                bundle.putInt("Search_type", stlTab.getCurrentTab() == 1 ? stlTab.getCurrentTab() + 1 : stlTab.getCurrentTab());
                startActivity(SearchDetailsActivity.class, bundle);
                return true;
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Positions other than 0 and 1 change nothing.
        switch (position) {
            case 0:
                setAllSearch(produce);
                break;
            case 1:
                setAllSearch(provider);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick(R.id.tv_clear)
    void clear() {
        // Clears both the stored history and the rows on screen, then hides the button because
        // nothing is left to clear.
        SearchHistoryDbHelper.getHelper(this).clearAll();
        adapter.clearData();
        tvClear.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_search)
    void search() {
        String s = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            T.showShort(context, "请输入搜索内容");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", s);
        bundle.putInt("Search_type", stlTab.getCurrentTab() == 1 ? stlTab.getCurrentTab() + 1 : stlTab.getCurrentTab());
        startActivity(SearchDetailsActivity.class, bundle);
        // History stores the raw tab index (0 or 1), not the mapped Search_type, and it is saved
        // after the details screen has been started.
        SearchHistoryDbHelper.getHelper(context).addHistory(stlTab.getCurrentTab(), s);
        // The list is reloaded from the database, so it shows what addHistory actually stored.
        adapter.notifyDataChange(SearchHistoryDbHelper.getHelper(context).getHistory());
        if (tvClear.getVisibility() == View.GONE) {
            tvClear.setVisibility(View.VISIBLE);
        }
    }

}
