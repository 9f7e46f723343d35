package galsaTo.formalDo.reMethodPerformance.http.network.listener;

import galsaTo.formalDo.reMethodPerformance.network.RequestInfo;

/**
 * [简要描述]:<br/> 网络请求结果监听器接口定义<br/>
 * [详细描述]:<br/> 网络请求结果监听器接口定义<br/>
 */
public interface ResultListener<T> {

    /**
     * [简要描述]:<br/> 网络请求成功回调方法<br/> [详细描述]:<br/> 网络请求成功回调方法<br/>
     * 
     * @param requestInfo 请求参数
     * @param result 返回对象 
     * 
     */
    void onSuccess(RequestInfo requestInfo, T result);

    /**
     * [简要描述]:<br/> 网络请求失败回调方法<br/> [详细描述]:<br/> 网络请求失败回调方法<br/>
     * 
     * @param requestInfo 请求参数
     * @param errCode 错误码
     * @param errMsg 错误码描述
     */
    void onFailure(RequestInfo requestInfo, int errCode, String errMsg);
}
