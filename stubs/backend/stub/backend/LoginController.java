// Stand-in backend for the HuntingRock app (tests and manual runs); NOT the real server.
// loginController: sign-in, registration, SMS codes, third-party (QQ / WeChat) binding, start photo.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Reply;
import stub.backend.Backend.Req;

import static stub.backend.State.map;
import static stub.backend.State.str;

final class LoginController {

    private final State st = State.get();

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** result.hardwareUser.id: all the app reads of a signed-in user. */
    private static Map<String, Object> userResult(JsonObject u) {
        return map("hardwareUser", map("id", str(u, "id")));
    }

    private static void checkNotBlocked(JsonObject u) throws Fail {
        if ("0".equals(str(u, "loginStatus"))) {
            throw new Fail("该账号已被封禁，请联系客服");
        }
    }

    /** {phone, password} -> result.hardwareUser.id. */
    Reply login(Req r) throws Fail {
        String phone = r.s("phone").trim();
        String pwd = r.s("password");
        if (phone.isEmpty() || pwd.isEmpty()) {
            throw new Fail("请输入手机号和密码");
        }
        JsonObject u = st.userByPhone(phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (str(u, "password").isEmpty() || !str(u, "password").equals(pwd)) {
            throw new Fail("密码错误");
        }
        checkNotBlocked(u);
        return Backend.ok("登录成功", userResult(u));
    }

    private Reply openIdLogin(Req r) throws Fail {
        String openId = r.s("openId");
        if (openId.isEmpty()) {
            throw new Fail("授权信息缺失");
        }
        JsonObject u = st.userByOpenId(openId);
        if (u != null) {
            checkNotBlocked(u);
        }
        return Backend.ok(u == null ? "该账号未绑定手机号" : "登录成功", map("code", u == null ? "-1" : str(u, "id")));
    }

    /** {openId} -> result.code ("-1" = not bound, else uid). */
    Reply qqLogin(Req r) throws Fail {
        return openIdLogin(r);
    }

    /** {openId} (from the WeChat token service) -> result.code. */
    Reply weChatLogin(Req r) throws Fail {
        return openIdLogin(r);
    }

    private Reply bind(Req r) throws Fail {
        String phone = r.s("phone").trim();
        String openId = r.s("openId");
        if (!isPhone(phone)) {
            throw new Fail("请输入正确的手机号");
        }
        if (openId.isEmpty()) {
            throw new Fail("授权信息缺失");
        }
        st.checkCode(phone, r.s("code"));
        JsonObject owner = st.userByOpenId(openId);
        JsonObject u = st.userByPhone(phone);
        if (owner != null && owner != u) {
            State.removeFrom(owner, "openIds", openId);
        }
        boolean existed = u != null;
        if (!existed) {
            u = st.newUser(phone);
        }
        checkNotBlocked(u);
        State.addTo(u, "openIds", openId);
        Map<String, Object> res = userResult(u);
        res.put("isBind", existed ? "1" : "0");
        return Backend.ok(existed ? "绑定成功" : "绑定成功，请设置密码", res);
    }

    /** WeChat {phone, openId, code}. */
    Reply bindPhone(Req r) throws Fail {
        return bind(r);
    }

    /** QQ {phone, openId, code}. */
    Reply bindPhoneQQ(Req r) throws Fail {
        return bind(r);
    }

    /** {phone} -> a code kept per phone (read it at stub/sms?phone=). */
    Reply sendSms(Req r) throws Fail {
        String phone = r.s("phone").trim();
        if (!isPhone(phone)) {
            throw new Fail("请输入正确的手机号");
        }
        st.sendSms(phone);
        return Backend.ok("验证码已发送", "验证码已发送至" + phone);
    }

    /** {phone, password, SmsCode:int} -> result.hardwareUser.id. */
    Reply register(Req r) throws Fail {
        String phone = r.s("phone").trim();
        String pwd = r.s("password");
        if (!isPhone(phone)) {
            throw new Fail("请输入正确的手机号");
        }
        if (pwd.length() < 6) {
            throw new Fail("密码不能少于6位");
        }
        if (st.userByPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        st.checkCode(phone, r.s("SmsCode"));
        JsonObject u = st.newUser(phone);
        u.addProperty("password", pwd);
        return Backend.ok("注册成功", userResult(u));
    }

    /** CompleteInfoData {userId, nickname, sex, birthday, headPortrait, industry}: merged into the profile. */
    Reply completeInformation(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        State.fillProfile(u, r);
        return Backend.ok("信息已保存", userResult(u));
    }

    /** {phone, password, SmsCode:String}. */
    Reply forgetPassword(Req r) throws Fail {
        String phone = r.s("phone").trim();
        String pwd = r.s("password");
        JsonObject u = st.userByPhone(phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (pwd.length() < 6) {
            throw new Fail("密码不能少于6位");
        }
        st.checkCode(phone, r.s("SmsCode"));
        u.addProperty("password", pwd);
        return Backend.ok("密码修改成功", null);
    }

    /** SetPwd {userId, password}. */
    Reply bindPassword(Req r) throws Fail {
        JsonObject u = st.requireUser(r);
        String pwd = r.s("password");
        if (pwd.length() < 6) {
            throw new Fail("密码不能少于6位");
        }
        u.addProperty("password", pwd);
        return Backend.ok("密码设置成功", null);
    }

    /** {userId} (may be "") -> result.startPhoto, result.loginStatus ("0" = blocked). */
    Reply selectStartPhoto(Req r) {
        JsonObject u = st.user(r.s("userId"));
        String status = u == null ? "1" : (str(u, "loginStatus").isEmpty() ? "1" : str(u, "loginStatus"));
        String describe = status.equals("0") ? "您的账号已被封禁，请重新登录查看原因" : "查询成功";
        return Backend.ok(describe, map("startPhoto", str(st.seed, "startPhoto"), "loginStatus", status));
    }
}
