/*
 * Sends server calls whose JSON body is filled by a getParams callback, passing each result to a
 * subscriber through smallWork. login and getAuthority target Constants.Login_PATH; update uses
 * the default API.
 */
package com.garnevia.lingsmanager.login;

import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.bean.UpdatePwdBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.utils.Constants;

import rx.Subscriber;

public class LoginModel extends BaseModel {


    public void login(Subscriber<LoginResult> subscriber, getParams user) {

        smallWork(getApi(Constants.Login_PATH).getLogin(getJsonRequestBody(user)), subscriber);
    }


    public void update(Subscriber<UpdatePwdBean> subscriber, getParams user) {
        smallWork(getApi().changePwd(getJsonRequestBody(user)), subscriber);
    }

    public void getAuthority(Subscriber<AuthorityResponse> subscriber, getParams user) {
        smallWork(getApi(Constants.Login_PATH).getAuthority(getJsonRequestBody(user)), subscriber);
    }

}
