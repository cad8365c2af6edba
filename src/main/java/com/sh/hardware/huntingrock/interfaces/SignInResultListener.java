/*
 * Returns sign-in info as a list, day and integral strings, and an already flag; signing returns
 * an int integral.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.BaseData;

import java.util.List;

public interface SignInResultListener {

    void getSignInfo(List<BaseData> list,String days,String integral,boolean already);

    void signSuccess(int integral);
}
