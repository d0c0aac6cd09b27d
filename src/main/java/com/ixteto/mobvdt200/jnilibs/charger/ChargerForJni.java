/*
 * Declares native charger operations callable from Java, including status and data queries,
 * configuration, charging control, file transfer and updates. It also provides four static
 * callbacks that native code invokes while flashing. Each callback logs the event, looks up the
 * ProtocolTask stored in BleManager2, and forwards the start, completion, error code or percentage
 * to it; with no task registered, the event is only logged. The native methods have no Java body,
 * so calling one before its library is loaded fails with UnsatisfiedLinkError.
 */
package com.ixteto.mobvdt200.jnilibs.charger;

import com.ixteto.charge.ble.ProtocolTask;
import com.ixteto.charge.ble.internal.BleManager2;
import com.ixteto.charge.ble.utils.Log;

public class ChargerForJni {

    /**
     * Used only by onFlashStart; the other callbacks log under the literal "ChargerBle", and Log
     * prefixes both with "evcharge_".
     */
    private static final String TAG = "ChargerForJni";

    /**
     * 获取版本号
     */
    @SuppressWarnings("unused")
    public static native String GetVersion();

    /**
     * 设置日期时间
     */
    @SuppressWarnings("unused")
    public static native int SetDateTime(int year, int month, int day, int hour, int minute, int second, int weekday);

    /**
     * 获取连接状态，充电枪连接状态或绝缘检测与待机状态等
     */
    @SuppressWarnings("unused")
    public static native int GetConnectorStatus();

    /**
     * 获取实时充电数据，包括电压电流充电电量的显示等
     *
     * @param reqType
     *            请求数据类型
     * @param curIndex
     *            充电枪，从1开始
     */
    @SuppressWarnings("unused")
    public static native String GetChargeData(int reqType, int curIndex);

    /**
     * 获取充电流程状态，预约充电/扫码充电/拔枪等
     */

    @SuppressWarnings("unused")
    public static native int GetChargeStatus();

    /**
     * 卡账户列表获取，包括卡账户，电话号码，余额等，查询余额
     */
    @SuppressWarnings("unused")
    public static native String GetCardAccount();

    /**
     * 卡账户添加
     */
    @SuppressWarnings("unused")
    public static native int AddCardAccount(String cardInfo);

    /**
     * 删除卡账户
     */
    @SuppressWarnings("unused")
    public static native int DeleteCardAccount(String cardNumber);

    /**
     * 启动充电
     *
     * @param connectId
     *            充电枪，从1开始
     * @param account
     *            账户
     */
    @SuppressWarnings("unused")
    public static native int StartCharge(int connectId, int onlineMode, String account, int moneyToQuota, String vin);

    /**
     * 停止充电
     */
    @SuppressWarnings("unused")
    public static native int StopCharge();

    /**
     * 发送文件
     *
     * @param updateType
     *            1.音乐 2.照片 3.应用 4.图标
     * @param path2file
     *            father directory of file
     */
    @SuppressWarnings("unused")
    public static native int SendFile(String path2file, int updateType);

    /**
     * 获取充电配置
     *
     * @param dataType
     *            参数
     */
    @SuppressWarnings("unused")
    public static native String GetChargeConfig(int curIndex, int dataType);

    /**
     * 设置充电配置
     */
    @SuppressWarnings("unused")
    public static native int SetChargeConfig(int curIndex, int dataType);

    /**
     * 蓝牙鉴权
     *
     * @param authKey
     *            密钥
     * @param keyLen
     *            密钥长度
     */
    @SuppressWarnings("unused")
    public static native int Authentication(byte[] authKey, int keyLen);

    /**
     * 蓝牙工作状态控制
     *
     * @param enWorkStatus
     *            0.不工作；1.停止工作；2.继续工作
     */
    @SuppressWarnings("unused")
    public static native int SetBleWorkStatus(int enWorkStatus);

    /**
     * 重启充电桩
     */
    @SuppressWarnings("unused")
    public static native int ChargingPileReboot();

    /**
     * 升级
     *
     * @param endUpdateType
     *            升级类型
     * @param wifiVersion
     *            wifi版本
     */
    @SuppressWarnings("unused")
    public static native int DoUpdate(String endUpdateType, int wifiVersion);

    /**
     * 预约设置
     */
    @SuppressWarnings("unused")
    public static native int SetReservation(int reservationType, int quantity, int carType, int appointmentChargeTime, int chargeQuota, int createModel);

    /**
     * 获取预约参数
     */
    @SuppressWarnings("unused")
    public static native String GetReservationParam();

    /**
     * 设置通用配置
     */
    @SuppressWarnings("unused")
    public static native int SetCommonParam(int type, String jsonData);

    /**
     * 获取通用配置
     */
    @SuppressWarnings("unused")
    public static native String GetCommonParam(int type);

    /**
     * Declared only; the native side defines what the returned int means.
     */
    @SuppressWarnings("unused")
    public static native int SetWlan(String apn, String userName);

    /**
     * get wifi state
     *
     * @return 0 :wifi is turn down  1 :wifi is turn on  2 :wifi connect the network
     */
    @SuppressWarnings("unused")
    public static native int GetWifiStatus();

    /**
     * Takes the connector index first and the data type second, the reverse of GetChargeData's
     * (reqType, curIndex) order.
     */
    @SuppressWarnings("unused")
    public static native String GetChargeDataOcpp(int curIndex, int dataType);

    @SuppressWarnings("unused")
    public static native int GetChargeStatusOcpp();

    /**
     * Declared only; the native side defines the content of the returned string.
     */
    @SuppressWarnings("unused")
    public static native String GetPlieErrorCodeStr();

    @SuppressWarnings("unused")
    public static native String GetWifiApInfo();

    @SuppressWarnings("unused")
    public static void onFlashStart(){
        Log.info(TAG,"onFlashStart");
        // The task is fetched on every call, so a task swapped in through setTransport between
        // callbacks receives the later events.
        ProtocolTask bleCharge = BleManager2.getInstance().getTransport();
        // With no task registered, the event is dropped after logging.
        if (bleCharge != null) {
            bleCharge.onStart();
        }
    }

    @SuppressWarnings("unused")
    public static void onFlashCompleted(){
        Log.info("ChargerBle","onFlashCompleted");
        ProtocolTask bleCharge = BleManager2.getInstance().getTransport();
        if (bleCharge != null) {
            bleCharge.onFinish();
        }
    }

    @SuppressWarnings("unused")
    public static void onFlashFailed(int errCode){
        // No separator is added, so errCode 5 logs as "onFlashFailed5".
        Log.info("ChargerBle","onFlashFailed" + errCode);
        ProtocolTask bleCharge = BleManager2.getInstance().getTransport();
        if (bleCharge != null) {
            // The native error code is passed on unchanged.
            bleCharge.onError(errCode);
        }
    }

    @SuppressWarnings("unused")
    public static void onFlashProgress(int percent){
        // Logged at info level on every progress step. With file logging on, each call queues a
        // line, and since info does not flush, these lines wait for the 300-line batch or the next
        // error.
        Log.info("ChargerBle","onFlashProgress" + percent);
        ProtocolTask bleCharge = BleManager2.getInstance().getTransport();
        if (bleCharge != null) {
            // percent is forwarded unchanged, with no range check here.
            bleCharge.onProgress(percent);
        }
    }

}
