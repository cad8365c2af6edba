/*
 * Models the shipping-address lookup response. After checking flag, callers read city and address
 * from result. result is null if the response carried none, so joining the two into one display
 * line needs a null check first.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 收货地址查询（selectAddressByUserId）的返回：所在城区 city，详细地址 address
 */
public class MineAddress {
    private String flag;
    private String describe;
    private ResultBean result;

    public String getFlag() {
        return flag;
    }

    public String getDescribe() {
        return describe;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String city;
        private String address;

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }
}
