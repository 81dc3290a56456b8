/*
 * Hosts the Unity player and links it to a channel plugin, a data-reporting SDK and two ad
 * helpers. The first static methods forward straight to the static jsingle reporter on the
 * caller's own thread, while the later ones post work with runOnUiThread to the activity stored in
 * inst. onCreate sets inst and jsingle, then starts runAppLogic either at once or after
 * permissions are granted, and runAppLogic initialises the plugin and builds the ad helpers.
 * Lifecycle callbacks from attachBaseContext to onDestroy are relayed to myPluginClass, and the
 * gameconfig asset is read either into the channel and game IDs or sent back to Unity as text.
 */
package com.elbevo.giveitup3.huawei;

import analytics.core.Agent;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.android.ads.sdk.media.display.GSBanner;
import com.android.ads.sdk.media.display.GSInterstitial;
import com.android.xlw.singledata.sdk.SingleDataApi;
import com.msy.myplugin.MyPluginClass;
import com.msy.myplugin.gonggao.MyPluginClassGB;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class MainActivity extends UnityPlayerNativeActivity implements Serializable {

	private static final String TAG = "日志提醒";
	/**
	 * Set in onCreate; the static entry points that post to the UI thread use it as their target,
	 * so nothing they request can run before an activity instance exists.
	 */
	static MainActivity inst = null;
	Context context;
	/**
	 * Built during field initialisation with this activity, so it already exists when
	 * attachBaseContext runs, which forwards to it before onCreate.
	 */
	MyPluginClass myPluginClass = new MyPluginClass(this);
	MyPluginClassGB myPluginClassGB = new MyPluginClassGB(this);
	/**
	 * jhAdv and jsAdv stay null until initAdvInierstit has run its posted work, so the show and
	 * close ad methods below need runAppLogic to have completed first.
	 */
	static JhAdv jhAdv;
	static JsAdv jsAdv;
	GSBanner banner;
	GSInterstitial interstitial;
	/**
	 * These are defaults only; init() replaces both from the gameconfig asset before they reach
	 * jsingle.init.
	 */
	public String ChannelID = "gamegsappch018";
	public String  GameID ="gamegsapp054" ;
	/**
	 * Created in onCreate; the call* reporting wrappers below do nothing while it is null and run
	 * on whatever thread calls them, with no switch to the UI thread.
	 */
	static JSingleDataSDK jsingle;

	/**
	 *判断结束进入
	 */
	public static void calllog(){
		if(jsingle!=null) {
			jsingle.log();
		}
	}
	/**
	 *判断开始进入
	 */
	public static void callstartGame(){
		if(jsingle!=null) {
			jsingle.startGame();
		}
	}
	/**
	 * 登入成功
	 */
	public static void calllogoSuc(String gameUserId,String gameUserAccount, String gameUserType){
		if(jsingle!=null) {
			jsingle.logoSuc(gameUserId,gameUserAccount,gameUserType);
		}
	}
	/**
	 *角色登入
	 */
	public static void  calllogoRole(String gameUserName, String gameUserZone, String gameUserNameId){
		if(jsingle!=null) {
			jsingle.logoRole(gameUserName,gameUserZone,gameUserNameId);
		}
	}
	/**
	 *更新角色信息
	 */
	public static void  callroleUpdate(String gameUserName, String gameUserId,
									   String gameUserZone,
									   String gameUserSex,
									   int gameUserLevel,
									   String gameUserAge,
									   String gameUserNameId){
		if(jsingle!=null) {
			jsingle.roleUpdate(gameUserName,gameUserId,gameUserZone,gameUserSex,gameUserLevel,gameUserAge,gameUserNameId);
		}
	}
	/**
	 *退出登入
	 */
	public static void calllogout(){
		if(jsingle!=null) {
			jsingle.logout();
		}
	}
	/**
	 *支付
	 */
	public static void calljspay(String gameOrderId, String productDescription,
								 double amount, String currencyType,
								 double virturalAmount,
								 String payType,
								 String virturalType){
		if(jsingle!=null) {
			jsingle.jspay( gameOrderId,productDescription,
					 amount,  currencyType,
					 virturalAmount,
					payType,
					virturalType);
		}
	}
	/**
	 *支付成功
	 */
	public static void calljspaySuc(String orderId,int amount){
		if(jsingle!=null) {
			jsingle.jspaySuc(orderId,amount);
		}
	}
	/**
	 *金币
	 */
	public static void callgetgold(String reason,String virturalAmount ,String virturalType ,double remainingAmount ){
		if(jsingle!=null) {
			jsingle.getgold(reason,virturalAmount ,virturalType ,remainingAmount);
		}
	}
	/**
	 *任务开始
	 */
	public static void callonBeginMission(String Mission){
		if(jsingle!=null) {
			jsingle.onBeginMission(Mission);
		}
	}
	/**
	 *任务完成
	 */
	public static void callonendMission(String Mission){
		if(jsingle!=null) {
			jsingle.onendMission(Mission);
		}
	}
	/**
	 *任务失败
	 */
	public static void callonFailMission(String Misson,String reson){
		if(jsingle!=null) {
			jsingle.onFailMission(Misson,reson);
		}
	}
	/**
	 *消耗物品或货币
	 */
	public static void callconcsum( String productBody,
									String productNumber,String reason,String remainingAmount){
		if(jsingle!=null) {
			jsingle.concsum(productBody,productNumber,reason,remainingAmount);
		}
	}
	public static void shareImage(final String extinfo,final String path){
		if(inst!=null){
			inst.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					inst.share(extinfo,path);
				}
			});
		}
	}

	/////////////////////////////////////////////////////
//  点击退出
	public static void _callExit() {
		if (jsingle != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.exit();
				}
			});
		}
	}
//点击插屏
	public static void _ShowInterstit() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.showInierstit();
				}
			});
		}
	}
// 点击Banner
	public static void _ShowBanner() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.showBanner();
				}
			});
		}
	}
//点击关闭Banner
	public static void _CloseBanner() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.closeBanner();
				}
			});
		}
	}
	// 点击视频
	public static void _ShowVideo() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.showVideo();
				}
			});
		}
	}
	// 点击开屏
	public static void _ShowSplsh() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.showSplsh();
				}
			});
		}
	}
	// 获取订单号
	public static void callOrderID() {
	if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.orderId();
				}
			});
		}
	}
	//点击支付
	public static void callPay(final int count,
									 final long amountByCent,
									 final String gameOrderID,
									 final String description,
									 final String productName,
									 final String extendsData,
							   final int Rate,
							   final String gameMoneyName,
							   final String gameName,
							   final long roleID,
							   final String roleName,
							   final long roleCreateTime,
							   final String gender,
							   final long zoneID,
							   final String zoneName,
							   final int roleLevel,
							   final long roleCapacity,
							   final long vcBalance,
							   final int vipLevel,
							   final int Power,
							   final long guildID,
							   final String guildName,
							   final int guildLevel,
							   final long guildLeaderID,
							   final long professionid,
							   final String Profession,
							   final long partyroleID,
							   final String partyroleName) {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.pay(count, amountByCent, gameOrderID, description,productName,extendsData,
							Rate,
							gameMoneyName, gameName, roleID, roleName, roleCreateTime, gender,
							zoneID, zoneName, roleLevel, roleCapacity, vcBalance, vipLevel, Power,
							guildID, guildName, guildLevel, guildLeaderID,
							professionid, Profession, partyroleID, partyroleName
					);
				}
			});
		}
	}
	//点击检测订单
	public static void checkPay(final int checkID) {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.check(checkID);
				}
			});
		}
	}
	/**
	 * Same pattern as callPay: the captured values reach myPluginClass.callrePortRoleInfo
	 * unchanged and in the same order, by way of rePortRoleInfo on the UI thread.
	 */
	public static void callrePortRoleInfo(
			final String gameName,
			final long roleID,
			final String roleName,
			final long roleCreateTime,
			final String gender,
			final long zoneID,
			final String zoneName,
			final int roleLevel,
			final long roleCapacity,
			final long vcBalance,
			final int vipLevel,
			final int Power,
			final long guildID,
			final String guildName,
			final int guildLevel,
			final long guildLeaderID,
			final long professionid,
			final String Profession,
			final long partyroleID,
			final String partyroleName,
			final String RoleType
	) {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.rePortRoleInfo(gameName,roleID,roleName,roleCreateTime,
							gender,zoneID,zoneName,roleLevel,roleCapacity,vcBalance,vipLevel,
							Power,guildID,guildName,guildLevel,guildLeaderID,professionid,
							Profession,partyroleID,partyroleName, RoleType);
				}
			});
		}
	}

	// 点击个人中心
	public static void callCenter(final long roleIDCenter,final  String  roleNameCenter) {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.userCenter(roleIDCenter,roleNameCenter);
				}
			});
		}
	}
// 支付成功
	public static void callpaysuc(final String orderid) {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.paySuc(orderid);
				}
			});
		}
	}
	public static void onstop() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.stop();
				}
			});
		}
	}
	// 初始化SDK
	public static void initAllSdk() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.init();
				}
			});
		}
	}
	// 点击登入
	public static void onLogin() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.login();
				}
			});
		}
	}
	// 点击重启应用
	public static void callrestartAPP() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.restartAPP();
				}
			});
		}
	}
	// 显示公告
	public static void callshowGB() {
		if (inst != null) {
			inst.runOnUiThread(new Runnable() {
				public void run() {
					inst.showGB();
				}
			});
		}
	}
	//读取gameconfig并发送给Unity
	public static void getCongfigs(){
		if(inst!=null){
			inst.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e(TAG,"调用获取配置文件方法");
					inst.getconfig(inst,"gameconfig");
				}
			});
		}
	}
	/////////////////////////////////////////////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before any content is set, since Android rejects window features requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		Log.e(TAG, "onCreate!!");
		getWindow().setFormat(PixelFormat.RGBX_8888);
		// Assigns the inherited mUnityPlayer field, which then becomes the whole content view and
		// receives focus.
		mUnityPlayer = new HideActivity(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// From here on the static entry points can reach this activity; any call made earlier was
		// dropped by their null check.
		inst=this;
		context = this;
		// Being static, jsingle is replaced with a fresh object each time an activity instance is
		// created.
		jsingle = new JSingleDataSDK();
		Agent.run(context);

		// The listener is registered before any branch can call applyPermissions, so the grant
		// path always leads to runAppLogic.
		mPermissionHelper = new PermissionHelper(this);
		mPermissionHelper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener() {
			@Override
			public void onAfterApplyAllPermission() {
				runAppLogic();
			}
		});

		// Runtime permissions exist only from API 23; below that, permissions are granted at
		// install, so runAppLogic can start right away.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			//如果系统版本低于23，直接跑应用的逻辑
			runAppLogic();
		} else {
			//如果权限全部授权了
			if (mPermissionHelper.isAllRequestedPermissionGranted()) {
				runAppLogic();
			} else {
				//请求应用需要的所有权限
				mPermissionHelper.applyPermissions();
			}
		}
	}

	/**
	 * Plain pass-through with no checks: all values reach myPluginClass.callPay in the order
	 * received.
	 */
	public void pay(final int count,
					final long amountByCent,
					String gameOrderID,
					String description,
					String productName,
					String extendsData,
					int Rate,
					String gameMoneyName,
					String gameName,
					long roleID,
					String roleName,
					long roleCreateTime,
					String gender,
					long zoneID,
					String zoneName,
					int roleLevel,
					long roleCapacity,
					long vcBalance,
					int vipLevel,
					int Power,
					long guildID,
					String guildName,
					int guildLevel,
					long guildLeaderID,
					long professionid,
					String Profession,
					long partyroleID,
					String partyroleName

	) {
		myPluginClass.callPay(count,

				amountByCent,
				gameOrderID,
				description,
				productName,
				extendsData,
				Rate,
				gameMoneyName,
				gameName,
				roleID,
				roleName,
				roleCreateTime,
				gender,
				zoneID,
				zoneName,
				roleLevel,
				roleCapacity,
				vcBalance,
				vipLevel,
				Power,
				guildID,
				guildName,
				guildLevel,
				guildLeaderID,
				professionid,
				Profession,
				partyroleID,
				partyroleName
		);
	}
	public void rePortRoleInfo(String gameName,
							   long roleID,
							   String roleName,
							   long roleCreateTime,
							   String gender,
							   long zoneID,
							   String zoneName,
							   int roleLevel,
							   long roleCapacity,
							   long vcBalance,
							   int vipLevel,
							   int Power,
							   long guildID,
							   String guildName,
							   int guildLevel,
							   long guildLeaderID,
							   long professionid,
							   String Profession,
							   long partyroleID,
							   String partyroleName,
							   String RoleType


							   ) {
		//上报角色信息
		myPluginClass.callrePortRoleInfo(
				gameName,
				roleID,
				roleName,
				roleCreateTime,
				gender,
				zoneID,
				zoneName,
				roleLevel,
				roleCapacity,
				vcBalance,
				vipLevel,
				Power,
				guildID,
				guildName,
				guildLevel,
				guildLeaderID,
				professionid,
				Profession,
				partyroleID,
				partyroleName,
				RoleType

		);
	}
	public void share(String extInfo, String path){

	}
	/**
	 * Created in onCreate; onRequestPermissionsResult and onActivityResult dereference it, so both
	 * assume onCreate has already run.
	 */
	private PermissionHelper mPermissionHelper;
    public void stop(){
		myPluginClass.stop();
	}

	//授权成功后初始化sdk
	private void runAppLogic() {
		Log.e(TAG,"已经执行安装");

		myPluginClass.callInit();
		initAdvInierstit();
	}
//------------------------------------------------------------------------------
	//	渠道初始化SDK
	public void init(){
		// Order matters: getconfig() must load ChannelID and GameID from the asset before
		// jsingle.init receives them; while jsingle is null, nothing is read.
		if(jsingle!=null) {
			getconfig();
			jsingle.init(context,GameID,ChannelID);
		}
	}
	//显示公告
	public void showGB(){
		myPluginClassGB.callInit_show_GB();
	}

//	渠道登出
	public void logout(){
		myPluginClass.callLogout();
	}
//	Service检查订单情况
	public void check(int chekcid){
		myPluginClass.checkPay(chekcid);
	}
	public void paySuc(String orderID){
	}
	//个人中心
	public void userCenter(final long roleIDCenter, final String roleNameCenter){

	}
	//是否显示usercenter
	public boolean isShowUserCenter() {
		return myPluginClass.isShowUserCenter();
	}

	//获取配置文件
	public void getconfig(Context context,String fileName){
		String result="";
		//context.getAssests()获取assets目录下的内容
		try (InputStream in =context.getAssets().open(fileName)) { //open(文件名称),打开assets目录下的一个资源文件
			int length =in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			result = new String(buffer, "utf8"); //将读取到的内容存在字符串中给unity调用
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e("获取到的参数",result);
		// Calls the method getGameConfig on the Unity GameObject named XPlugin, with the text as
		// its single string argument.
		callSendMessage("XPlugin", "getGameConfig", result);
	}
//获取Config
	public void getconfig(){
		String result="";
		//context.getAssests()获取assets目录下的内容
		try (InputStream in =context.getAssets().open("gameconfig")) { //open(文件名称),打开assets目录下的一个资源文件
			int length =in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			result = new String(buffer, "utf8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e("获取到的参数",result);
		// The asset must hold at least three comma-separated fields, and the first is ignored:
		// "a,b,c" gives ChannelID "b" and GameID "c". A trailing newline stays in GameID
		// ("a,b,c\n" gives "c\n"), and an empty or unreadable asset splits to one element, so
		// str[1] throws ArrayIndexOutOfBoundsException.
		String str[]=result.split(",");
		 ChannelID=str[1];
		 GameID=str[2];
		Log.e("获取到的参数1",ChannelID+"获取到的参数2"+GameID);
	}
	public void callSendMessage(String objName, String funtionName, String str){
		UnityPlayer.UnitySendMessage(objName, funtionName, str);
	}
//	渠道登入
	public void login(){
		// jsingle is used here without a null check, so login needs onCreate to have run.
		jsingle.startGame();
		myPluginClass.callLogin();
	}
	public void showInierstit(){
		jsAdv.ShowInterstit();
	}
	public void showBanner(){
		jsAdv.showBanner();
	}
	public void closeBanner(){
		jsAdv.closeBanner();
	}
	public  void  showVideo(){
		jhAdv.showVideo();
	}
	public void showSplsh(){
		jhAdv.loadSplsh();
	}
	// 点击退出游戏
	public void exit(){
		if(jsingle!=null) {
			jsingle.endGame();
		}
		myPluginClass.exit();
	}
//点击重启应用
	public void restartAPP(){
		restartAPPs();
	}
	/**
	 * Creates and initialises both ad helpers in a Runnable posted to the UI thread; when called
	 * on that thread, as from onCreate, the work runs only after the current callback returns.
	 */
	public  void initAdvInierstit(){
		if(inst!=null){
			inst.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					jsAdv = new JsAdv();
					jhAdv = new JhAdv();
					jsAdv.jsAdvInit();
					jhAdv.advInit();
				}
			});
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onResume() {
		if(banner!=null) {
			banner.onResume();
		}
		super.onResume();
		myPluginClass.onResumes();
		// SingleDataApi is reached through its shared instance and is given this activity,
		// matching the pause report in onPause.
		SingleDataApi.getInstance().onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		myPluginClass.onStops();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		myPluginClass.onRestarts();
	}

	@Override
	protected void onPause() {
		if(banner!=null) {
			banner.onPause();
		}
		super.onPause();
		myPluginClass.onPauses();
		SingleDataApi.getInstance().onPause(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(banner!=null) {
			banner.onDestroy();
		}
		if(interstitial!=null) {
			interstitial.onDestory();
		}
		myPluginClass.onDestroys();

		// Game exit is reported to SingleDataApi only after the plugin has been notified of
		// destruction.
		SingleDataApi.getInstance().onEixtGame(this);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		myPluginClass.onNewIntents(intent);
	}
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		myPluginClass.attachBaseContexts(newBase);
	}
	@Override
	protected void onStart() {
		// The plugin is notified before super.onStart, whereas every other myPluginClass relay
		// here runs after its super call.
		myPluginClass.onStars();
		super.onStart();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the result on to the helper, whose listener is what starts runAppLogic on the
		// permission path.
		mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the helper and the plugin receive every result; neither is filtered by requestCode
		// here.
		mPermissionHelper.onActivityResult(requestCode, resultCode, data);
		myPluginClass.onActivityResults(requestCode, resultCode, data);

	}
	//获取订单号
	public void orderId(){
		myPluginClass.getOrderId();
	}
	// 重启应用
	public void restartAPPs(){
		// Relaunches the app's launcher activity; FLAG_ACTIVITY_CLEAR_TOP removes any activities
		// above an existing instance of it in the task.
		Intent intent = getBaseContext().getPackageManager().
				getLaunchIntentForPackage(getBaseContext().getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

}
