/*
 * Wraps the statistics SDK singleton with one method per game event, and each method logs its name
 * first. Some methods forward to the SDK and others only log. The SDK calls that need a context
 * take the static MainActivity.inst instead of the Context passed to init. adtrackingId and
 * tdAppId are accepted but never used.
 */
package com.elbevo.giveitup3.huawei;

import android.content.Context;
import android.util.Log;

import com.android.xlw.singledata.sdk.SingleDataApi;

public class JSingleDataSDK {


    //帐号统计接口
    public void log(){
        Log.e("JSingleDataSDK——统计","log!!");

    }
    public void init(Context content,String adtrackingId,String tdAppId){
        Log.e("JSingleDataSDK——统计","init!!");
        // All three parameters are ignored, and the SDK is initialised with the static main
        // activity instead of content.
        SingleDataApi.getInstance().init(MainActivity.inst);
    }
    public void startGame(){
        Log.e("JSingleDataSDK——统计","startGame!!");
        // Starting a game is reported to the SDK as a login start.
        SingleDataApi.getInstance().onLoginStart(MainActivity.inst);

    }
    public void endGame(){
        Log.e("JSingleDataSDK——统计","endGame!!");
        SingleDataApi.getInstance().onEixtGame(MainActivity.inst);

    }
    public void logoSuc(String gameUserId,String gameUserAccount,String gameUserType){
        Log.e("JSingleDataSDK——统计","logoSuc!!");
        // Only gameUserId is sent, as a custom event named equipmentID, and the account and type
        // arguments are dropped.
        SingleDataApi.getInstance().onCustom("equipmentID", gameUserId);

    }
    public void logoRole(String gameUserName,String gameUserZone,String gameUserNameId){
        Log.e("JSingleDataSDK——统计","logoRole!!");

    }
    public void roleUpdate(String gameUserName,String gameUserId,String gameUserZone,String gameUserSex,
                           int gameUserLevel,String gameUserAge,String gameUserNameId){
        Log.e("JSingleDataSDK——统计","roleUpdate!!");

    }
    public void logout(){
        Log.e("JSingleDataSDK——统计","logout!!");

    }
    //线上 动作统计
    //jspay 支付下单
    public void jspay(String gameOrderId,String productDescription,double amount,String currencyType,
                      double virturalAmount,String payType,String virturalType){
        Log.e("JSingleDataSDK——统计","jspay!!");
        // The labels and values are joined with no separators, so amount 6.0 and order A1 give
        // amount6.0gameOrderIdA1.
        SingleDataApi.getInstance().onCustom("jspay", "amount"+String.valueOf(amount)+"gameOrderId"+gameOrderId);

    }
    public void jspaySuc(String orderId,int amount){
        Log.e("JSingleDataSDK——统计","jspaySuc!!");
        // Here the order id comes before the amount, so order A1 and amount 6 give
        // gameOrderIDA1amount6.
        SingleDataApi.getInstance().onCustom("jspaySuc", "gameOrderID"+orderId+"amount"+String.valueOf(amount));

    }
    //获得金币
    public void getgold(String reason,String virturalAmount,String virturalType,double remainingAmount){
        Log.e("JSingleDataSDK——统计","getgold!!");
        // Only remainingAmount is converted, so 12.5 is sent as 12.5, and the other three strings
        // pass through unchanged in the same order.
        SingleDataApi.getInstance().onReward(reason, virturalAmount, virturalType,String.valueOf(remainingAmount));

    }
    //买东西
    public void payPurchase(String item,String itemNumber,String priceInVirtualCurrency){

    }
    //开始任务
    public void onBeginMission(String Mission){
        Log.e("JSingleDataSDK——统计","onBeginMission!!");

        SingleDataApi.getInstance().onBeginMission(Mission);
    }
    //结束任务
    public void onendMission(String Mission){
        Log.e("JSingleDataSDK——统计","onendMission!!");
        // Ending a mission is reported to the SDK as completing it.
        SingleDataApi.getInstance().onComplateMission(Mission);
    }
    public void onFailMission(String Mission,String reson){
        Log.e("JSingleDataSDK——统计","onFailMission!!");
        // The SDK receives the reason first and the mission second, which is the reverse of this
        // method's parameter order.
        SingleDataApi.getInstance().onFailedMission(reson, Mission);
    }
    //usersessage  用户行为
    public void usersessage(String message){
        Log.e("JSingleDataSDK——统计","usersessage!!");

    }
    //onevent  自定义事件
    public void onevent(String customName,String customValue){
        Log.e("JSingleDataSDK——统计","onevent!!");

    }
    public void concsum(String productBody,String productNumber,String reason,String remainingAmount){
        Log.e("JSingleDataSDK——统计","concsum!!");

    }



}
