/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime and turns each method into a POST to a fixed path, delivering the reply as an RxJava
 * Observable of BaseEntity. Callers build a RequestBody, or for the two upload methods a list of
 * multipart parts. They pass it with the session token where one is asked for, then subscribe to
 * receive the reply. Nothing is stored here, so the token must be handed in on every call that
 * takes it. Methods whose names start with get also send a POST with a body, and all replies share
 * the BaseEntity wrapper.
 */
package com.quavalor.logisticscircle.net.network;

import com.quavalor.logisticscircle.bean.BaseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Six methods take no token header: getVerificationCodeData, postCircleLoginData,
 * postUserLoginDataV2, postPlatformRegisteredDataV2, postCircleForgetPasswordData and
 * getCircleForgetPasswordData. Every other method sends the caller's token as a header named
 * token, which Retrofit leaves out when the value is null. Paths are resolved against the base URL
 * given to Retrofit, and a path starting with a slash replaces any path segment of that base URL.
 * Two pairs of methods share a path, so editing one annotation does not move its twin. RequestBody
 * needs no converter and is sent as given, so the caller sets its content type.
 */
public interface CommonService {

    /**
     * 查询验证码
     * */
    @POST("/api/v1/login/getVerificationCodeData")
    Observable<BaseEntity> getVerificationCodeData(
            @Body RequestBody body);

    /**
     * 登录
     * */
    @POST("/api/v1/login/postCircleLoginData")
    Observable<BaseEntity> postCircleLoginData(
            @Body RequestBody body);

    /**
     * 获取多合一登录用户信息
     * */
    @POST("/api/v1/login/getCircleUserInfoData")
    Observable<BaseEntity> getCircleUserInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 登出
     * */
    @POST("/api/v1/login/postCircleLogoutData")
    Observable<BaseEntity> postCircleLogoutData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 登录（聚合登录）
     * */
    @POST("/api/v1/login/postUserLoginDataV2")
    Observable<BaseEntity> postUserLoginDataV2(
            @Body RequestBody body);

    /**
     * 注册（聚合登录）
     * */
    @POST("/api/v1/register/postPlatformRegisteredDataV2")
    Observable<BaseEntity> postPlatformRegisteredDataV2(
            @Body RequestBody body);

    /**
     * 忘记密码
     * */
    @POST("/api/v1/account/postCircleForgetPasswordData")
    Observable<BaseEntity> postCircleForgetPasswordData(
            @Body RequestBody body);

    /**
     * 忘记密码获取验证码
     * */
    @POST("/api/v1/account/getCircleForgetPasswordData")
    Observable<BaseEntity> getCircleForgetPasswordData(
            @Body RequestBody body);

    /**
     * 起始港查询
     * */
    @POST("/api/v1/common/getStartPortData")
    Observable<BaseEntity> getStartPortData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 获取航空公司名称列表
     * */
    @POST("/api/v1/common/queryAirLineList")
    Observable<BaseEntity> getAirlineList(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 保存大数据
     * */
    @POST("/api/v1/common/postSupplierBigData")
    Observable<BaseEntity> submitBigData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 文件上传
     *
     * @param file file
     */
    @Multipart
    @POST("api/v1/common/postCircleFileUploadToWallsData")
    Observable<BaseEntity> postCircleFileUploadToWallsData(
            @Header("token") String token,
            @Part List<MultipartBody.Part> file);

    /**
     * 获取个人详情
     * */
    @POST("/api/v1/account/getCircleSubAccountInfoData")
    Observable<BaseEntity> getCircleSubAccountInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 修改密码
     * */
    @POST("/api/v1/account/postCirclePasswordData")
    Observable<BaseEntity> postCirclePasswordData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 获取验证码
     * */
    @POST("/api/v1/account/getCircleModifyMobileEmailVerificationCodeData")
    Observable<BaseEntity> getCircleModifyMobileEmailVerificationCodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 验证手机邮箱
     * */
    @POST("/api/v1/account/postCircleModifyMobileEmailVerificationCodeData")
    Observable<BaseEntity> postCircleModifyMobileEmailVerificationCodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 提交基本信息
     * */
    @POST("/api/v1/account/postCircleBasicInfoData")
    Observable<BaseEntity> postCircleBasicInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 添加子账户
     * */
    @POST("/api/v1/account/postCircleCreateSubAccountData")
    Observable<BaseEntity> postCircleCreateSubAccountData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 态势感知—提交反馈
     * */
    @POST("/api/v1/account/postCircleFeedbackData")
    Observable<BaseEntity> postCircleFeedbackData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 启用子账号
     * */
    @POST("/api/v1/account/postCircleEnableAirlineAccountData")
    Observable<BaseEntity> postCircleEnableAirlineAccountData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 禁用子账号
     * */
    @POST("/api/v1/account/postCircleDisableAirlineAccountData")
    Observable<BaseEntity> postCircleDisableAirlineAccountData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发布报价--提交基础舱位
     * */
    @POST("/api/v1/product/postCircleProductBasicInformation")
    Observable<BaseEntity> postCircleProductBaseSpaceData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发布报价--基础舱位确认（自动过重）
     * */
    @POST("/api/v1/product/postCircleProductBasicInformation")
    Observable<BaseEntity> postCircleProductAutoWeightReviewData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发布报价--提交固舱舱位延期
     * */
    @POST("/api/v1/product/postCircleProductAddSpaceDaysData")
    Observable<BaseEntity> postCircleProductAddSpaceDaysData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发布报价--提交固舱舱位修改
     * */
    @POST("/api/v1/product/postCircleProductModifySpaceData")
    Observable<BaseEntity> postCircleProductModifySpaceData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发布报价--报价日期列表
     * */
    @POST("/api/v1/product/getCircleProductBaseQuoteDateListData")
    Observable<BaseEntity> getCircleProductBaseQuoteDateListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发布报价--最新修改舱位弹窗查询列表
     * */
    @POST("/api/v1/product/getCircleProductBaseQuoteDateListData")
    Observable<BaseEntity> postCircleProductModifySpaceDataForApp(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发布报价--提交固舱舱位修改申请--V1
     * */
    @POST("/api/v1/product/postCircleProductModifySpaceDataForApp")
    Observable<BaseEntity> postCircleProductModifySpaceDataForAppV1(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 商品列表
     * */
    @POST("/api/v1/product/getCircleProductListData")
    Observable<BaseEntity> getCircleProductListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 商品PV/UV
     * */
    @POST("/api/v1/product/getCircleProductPvUvData")
    Observable<BaseEntity> getCircleProductPvUvData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 商品订单
     * */
    @POST("/api/v1/shop/manager/getCircleProductAndOrderData")
    Observable<BaseEntity> getCircleProductAndOrderData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 销售金额
     * */
    @POST("/api/v1/shop/manager/getCircleDealAmountData")
    Observable<BaseEntity> getCircleDealAmountData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 商品排行
     * */
    @POST("/api/v1/shop/manager/getCircleProductRankingData")
    Observable<BaseEntity> getCircleProductRankingData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 成交订单
     * */
    @POST("/api/v1/shop/manager/getCircleDealOrderData")
    Observable<BaseEntity> getCircleDealOrderData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 访客PV
     * */
    @POST("/api/v1/shop/manager/getCirclePageViewsData")
    Observable<BaseEntity> getCirclePageViewsData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 预约订单
     * */
    @POST("/api/v1/shop/manager/getCircleBookingOrderData")
    Observable<BaseEntity> getCircleBookingOrderData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-列表
     * */
    @POST("/api/v1/product/getCircleProductQuotedPriceListData")
    Observable<BaseEntity> getCircleProductQuotedPriceListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-排序
     * */
    @POST("/api/v1/product/postCircleProductQuotedPriceListData")
    Observable<BaseEntity> postCircleProductQuotedPriceListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-固舱舱位列表
     * */
    @POST("/api/v1/product/getCircleProductSpaceListData")
    Observable<BaseEntity> getCircleProductSpaceListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-议价模板列表
     * */
    @POST("/api/v1/product/getCircleProductQuotedPriceBargainTempletListData")
    Observable<BaseEntity> getCircleProductQuotedPriceBargainTempletListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-赔付模板列表
     * */
    @POST("/api/v1/product/getCircleProductQuotedPriceCompensateTempletListData")
    Observable<BaseEntity> getCircleProductQuotedPriceCompensateTempletListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-赔付列表
     * */
    @POST("/api/v1/product/postCircleProductQuotedPriceCompensateListData")
    Observable<BaseEntity> postCircleProductQuotedPriceCompensateListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-议价列表
     * */
    @POST("/api/v1/product/postCircleProductQuotedPriceBargainListData")
    Observable<BaseEntity> postCircleProductQuotedPriceBargainListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-议价和赔付详情标识
     * */
    @POST("/api/v1/product/postCircleProductQuotedPriceBargainAndCompensateFlag")
    Observable<BaseEntity> postCircleProductQuotedPriceBargainAndCompensateFlag(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-改价data
     * */
    @POST("/api/v1/product/postCircleIncreasePriceData")
    Observable<BaseEntity> postCircleIncreasePriceData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 当前报价-议价和赔付详情标识—固舱界面无议价赔付按钮
     * */
    @POST("/api/v1/product/getCircleProductQuotedPriceBargainAndCompensateFlag")
    Observable<BaseEntity> getCircleProductQuotedPriceBargainAndCompensateFlag(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺装修
     * */
    @POST("/api/v1/shop/maintain/getCircleStoreDecorationData")
    Observable<BaseEntity> getCircleStoreDecorationData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 待发货订单
     * */
    @POST("/api/v1/order/list/getCirclePendingOrderListData")
    Observable<BaseEntity> getCirclePendingOrderListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 历史订单
     * */
    @POST("/api/v1/order/list/getCircleOrderHistoryListData")
    Observable<BaseEntity> getCircleOrderHistoryListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 代操作订单列表
     * */
    @POST("/api/v1/order/list/getCircleProxyOrderOperatingListData")
    Observable<BaseEntity> getCircleProxyOrderOperatingListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作订单列表
     * */
    @POST("/api/v1/order/list/getCircleOrderOperatingListData")
    Observable<BaseEntity> getCircleOrderOperatingListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 订单自操作/代操作-详情—状态节点
     * */
    @POST("/api/v1/order/node/getCircleOrderStatusNodeData")
    Observable<BaseEntity> getCircleOrderStatusNodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 操作日志—预定—数据
     * */
    @POST("/api/v1/order/log/getCircleOrderBookingLogData")
    Observable<BaseEntity> getCircleOrderBookingLogData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 操作日志—预定—报价信息
     * */
    @POST("/api/v1/order/log/getCircleOrderBookingLogQuoteInfoData")
    Observable<BaseEntity> getCircleOrderBookingLogQuoteInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 订单自操作-详情—确认成本—费用列表信息（订单详情-费用列表中使用）
     * */
    @POST("/api/v1/order/operate/getCircleOrderTransportFeeListData")
    Observable<BaseEntity> getCircleOrderTransportFeeListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 订单自操作-详情—确认成本—费用列表信息（订单详情-费用列表中修改费用项）
     * */
    @POST("/api/v1/order/operate/postCircleOrderTransportFeeListData")
    Observable<BaseEntity> postCircleOrderTransportFeeListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 期望发货详情—代操作-待处理—确认成本信息回显
     * */
    @POST("/api/v1/order/dataToConfirm/getCircleOrderCostConfirmData")
    Observable<BaseEntity> getCircleOrderCostConfirmData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 确认成本（自操作、代操作）
     * */
    @POST("/api/v1/order/operate/postCircleOrderCostConfirmData")
    Observable<BaseEntity> postCircleOrderCostConfirmData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 期望发货详情—代操作-待处理—预定信息回显
     * */
    @POST("/api/v1/order/dataToConfirm/getCircleOrderBookingDetailData")
    Observable<BaseEntity> getCircleOrderBookingDetailData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 实际发货详情—预定信息回显-自/代操作
     * */
    @POST("/api/v1/order/operate/getCircleOrderDocAllocationData")
    Observable<BaseEntity> getCircleOrderDocAllocationData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 实际发货详情—预定信息回显-自/代操作分舱
     * */
    @POST("/api/v1/order/operate/postCircleOrderDocAllocationData")
    Observable<BaseEntity> postCircleOrderDocAllocationData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 实际发货详情-预定信息回显—改期单信息/改期修改
     * */
    @POST("/api/v1/order/operate/getCircleOrderRescheduleInfoData")
    Observable<BaseEntity> getCircleOrderRescheduleInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 实际发货详情-预定信息回显—改期-已知晓
     * */
    @POST("/api/v1/order/operate/postCircleOrderRescheduleInfoData")
    Observable<BaseEntity> postCircleOrderRescheduleInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 预定申请-分舱提交
     * */
    @POST("/api/v1/order/operate/postCircleOrderSpaceAllocationData")
    Observable<BaseEntity> postCircleOrderSpaceAllocationData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 实际发货详情-航班摘要信息回显—二程详细
     * */
    @POST("/api/v1/order/operate/getCircleOrderSecondFlightInfoData")
    Observable<BaseEntity> getCircleOrderSecondFlightInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 实际发货详情—航班摘要信息回显—二程详细修改
     * */
    @POST("/api/v1/order/operate/postCircleOrderSecondFlightInfoData")
    Observable<BaseEntity> postCircleOrderSecondFlightInfoData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 分舱申请-实际舱位跳单回显
     * */
    @POST("/api/v1/order/operate/getCircleOrderSpaceAllocationDataForApp")
    Observable<BaseEntity> getCircleOrderSpaceAllocationDataForApp(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发货申请-实际交货详情信息回显
     * */
    @POST("/api/v1/order/operate/postCircleOrderDeliveryData")
    Observable<BaseEntity> postCircleOrderDeliveryData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发货申请—已知晓（截关、拒绝）
     * */
    @POST("/api/v1/order/operate/postCircleOrderShutOutIKnowData")
    Observable<BaseEntity> postCircleOrderShutOutIKnowData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 退货—已知晓
     * */
    @POST("/api/v1/order/operate/postCircleOrderReturnCargoIKnowData")
    Observable<BaseEntity> postCircleOrderReturnCargoIKnowData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发货申请-查看仓库地图
     * */
    @POST("/api/v1/order/node/postCircleWarehouseMapData")
    Observable<BaseEntity> postCircleWarehouseMapData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 发货申请-已入仓申请
     * */
    @POST("/api/v1/order/node/getCircleOrderIntoCabinStatusNodeData")
    Observable<BaseEntity> getCircleOrderIntoCabinStatusNodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—发货申请—状态信息—审核中—商务审核信息
     * */
    @POST("/api/v1/order/node/getCircleOrderReviewStatusNodeData")
    Observable<BaseEntity> getCircleOrderReviewStatusNodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—发货申请—状态信息—审核中—提交订单
     * */
    @POST("/api/v1/order/operate/postCircleOrderReviewAcceptData")
    Observable<BaseEntity> postCircleOrderReviewAcceptData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—发货申请—状态信息—审核中—拒绝
     * */
    @POST("/api/v1/order/operate/postCircleOrderReviewRefuseData")
    Observable<BaseEntity> postCircleOrderReviewRefuseData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—确认成本—状态信息—更多操作—已知晓
     * */
    @POST("/api/v1/order/operate/postCircleOrderCancelOrderIKnowData")
    Observable<BaseEntity> postCircleOrderCancelOrderIKnowData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-操作-预定、代操作-操作-分舱、分舱修改申请、自操作-分舱停舱信息申请-已知晓
     * */
    @POST("/api/v1/order/operate/postCircleOrderCheckOrStopAllocationIKnowData")
    Observable<BaseEntity> postCircleOrderCheckOrStopAllocationIKnowData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—待发货—已超时—已知晓
     * */
    @POST("/api/v1/order/operate/postCircleOrderExceededIKnowData")
    Observable<BaseEntity> postCircleOrderExceededIKnowData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—待发货—已超时—取消订单
     * */
    @POST("/api/v1/order/operate/postCircleOrderExceededCancelOrderData")
    Observable<BaseEntity> postCircleOrderExceededCancelOrderData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—状态节点—通关—预计2-5天-已知晓
     * */
    @POST("/api/v1/order/node/getCircleOrderCustomsServiceNodeData")
    Observable<BaseEntity> getCircleOrderCustomsServiceNodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—状态节点—待发货—查看已提交单证
     * */
    @POST("/api/v1/order/node/getCircleOrderDeparturesStatusNodeData")
    Observable<BaseEntity> getCircleOrderDeparturesStatusNodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 自操作/代操作-详情—状态节点—航班起飞—费用确认—查看费用信息
     * */
    @POST("/api/v1/order/node/getCircleOrderCostConfirmNodeData")
    Observable<BaseEntity> getCircleOrderCostConfirmNodeData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 代操作订单操作-费用确认-提交成本
     * */
    @POST("/api/v1/order/operate/postCircleOrderProxyCostConfirmData")
    Observable<BaseEntity> postCircleOrderProxyCostConfirmData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 订单账单列表
     * */
    @POST("/api/v1/bill/getCircleBillOrderListData")
    Observable<BaseEntity> getCircleBillOrderListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 订单账单详情
     * */
    @POST("/api/v1/bill/getCircleBillOrderDetailData")
    Observable<BaseEntity> getCircleBillOrderDetailData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 账单管理—订单账单—批量查询账单
     * */
    @POST("/api/v1/bill/getCircleBillOrdersDetailData")
    Observable<BaseEntity> getCircleBillOrdersDetailData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 订单账单—校验账单参数是否相同
     * */
    @POST("/api/v1/bill/getCircleBillOrdersIsSameData")
    Observable<BaseEntity> getCircleBillOrdersIsSameData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 开票账单—使用发票
     * */
    @POST("/api/v1/bill/postCircleBillOrdersConfirmInvoiceData")
    Observable<BaseEntity> postCircleBillOrdersConfirmInvoiceData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 开票账单列表
     * */
    @POST("/api/v1/bill/getCircleBillInvoiceListData")
    Observable<BaseEntity> getCircleBillInvoiceListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 开票账单—移除发票绑定
     * */
    @POST("/api/v1/bill/postCircleBillOrdersRemoveInvoiceBindingData")
    Observable<BaseEntity> postCircleBillOrdersRemoveInvoiceBindingData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 开票账单—更新到账日期
     * */
    @POST("/api/v1/bill/postCircleBillOrdersReceivePaymentDateData")
    Observable<BaseEntity> postCircleBillOrdersReceivePaymentDateData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 开票账单-上传发票
     *
     * @param file file
     */
    @Multipart
    @POST("/api/v1/bill/postCircleInvoiceNoData")
    Observable<BaseEntity> postCircleInvoiceNoData(
            @Header("token") String token,
            @Part List<MultipartBody.Part> file);

    /**
     * 猫币积分--详情
     * */
    @POST("/api/v1/catPoints/getCircleCatPointsNowPointsData")
    Observable<BaseEntity> getCircleCatPointsNowPointsData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 猫币积分--收支明细
     * */
    @POST("/api/v1/catPoints/getCircleCatPointsDeliverListData")
    Observable<BaseEntity> getCircleCatPointsDeliverListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 猫币积分--操作（库存折 绑定，更换，提取，解绑，好运转）发起转账
     * */
    @POST("/api/v1/catPoints/postCircleCatPointsBindBankCardData")
    Observable<BaseEntity> postCircleCatPointsBindBankCardData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 兑换积分
     * */
    @POST("/api/v1/catPoints/postCircleCatPointsExchangePointsData")
    Observable<BaseEntity> postCircleCatPointsExchangePointsData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 猫币积分--解除银行卡绑定
     * */
    @POST("/api/v1/catPoints/postCircleCatPointsUnbindBankCardData")
    Observable<BaseEntity> postCircleCatPointsUnbindBankCardData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 通知设置列表
     * */
    @POST("/api/v1/message/getCircleNoticeLogisticsCircleNoticeSetList")
    Observable<BaseEntity> getCircleNoticeLogisticsCircleNoticeSetList(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 通知设置-保存
     * */
    @POST("/api/v1/message/postCircleNoticeLogisticsCircleNoticeSetList")
    Observable<BaseEntity> postCircleNoticeLogisticsCircleNoticeSetList(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 全部通知SecondNoticeType
     * */
    @POST("/api/v1/message/getCircleNoticeLogisticsCircleNoticeList")
    Observable<BaseEntity> getCircleNoticeLogisticsCircleNoticeList(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 查询消息通知
     * */
    @POST("/api/v1/message/getCircleNoticeStatus")
    Observable<BaseEntity> getCircleNoticeStatus(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 全部通知详情
     * */
    @POST("/api/v1/message/getCircleNoticeLogisticsCircleNoticeItemList")
    Observable<BaseEntity> getCircleNoticeLogisticsCircleNoticeItemList(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 全部通知-操作
     * */
    @POST("/api/v1/message/postCircleNoticeLogisticsCircleNoticeOperating")
    Observable<BaseEntity> postCircleNoticeLogisticsCircleNoticeOperating(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动市场
     * */
    @POST("/api/v1/shop/activity/getCircleStoreActivityListData")
    Observable<BaseEntity> getCircleStoreActivityListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 活动市场商品查询
     * */
    @POST("/api/v1/common/getCircleStoreActivityProductListData")
    Observable<BaseEntity> getCircleStoreActivityProductListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动商品
     * */
    @POST("/api/v1/event/mallevent/getCircleProductQuotedPriceEventListData")
    Observable<BaseEntity> getCircleProductQuotedPriceEventListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动新增商品
     * */
    @POST("/api/v1/event/mallevent/getCircleProductQuotedPriceEventTempletListData")
    Observable<BaseEntity> getCircleProductQuotedPriceEventTempletListData(
            @Header("token") String token,
            @Body RequestBody body);
    /**
     * 店铺与活动修改活动商品
     * */
    @POST("/api/v1/event/mallevent/postCircleProductQuotedPriceEventListData")
    Observable<BaseEntity> postCircleProductQuotedPriceEventListData(
            @Header("token") String token,
            @Body RequestBody body);
    /**
     * 店铺与活动批量删除活动商品
     * */
    @POST("/api/v1/event/mallevent/postCircleProductQuotedEventClose")
    Observable<BaseEntity> postCircleProductQuotedEventClose(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动—创建商品活动
     * */
    @POST("/api/v1/shop/activity/postCircleStoreActivityCreateProductActivityDataForApp")
    Observable<BaseEntity> postCircleStoreActivityCreateProductActivityDataForApp(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动—创建店铺活动
     * */
    @POST("/api/v1/shop/activity/postCircleStoreActivityCreateStoreActivityDataForApp")
    Observable<BaseEntity> postCircleStoreActivityCreateStoreActivityDataForApp(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动—延时活动
     * */
    @POST("/api/v1/shop/activity/postCircleStoreActivityExtendActivityData")
    Observable<BaseEntity> postCircleStoreActivityExtendActivityData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动—修改活动
     * */
    @POST("/api/v1/shop/activity/postCircleStoreActivityModifyActivityData")
    Observable<BaseEntity> postCircleStoreActivityModifyActivityData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动—删除活动
     * */
    @POST("/api/v1/shop/activity/postCircleStoreActivityDeleteActivityData")
    Observable<BaseEntity> postCircleStoreActivityDeleteActivityData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动—会员
     * */
    @POST("/api/v1/shop/member/getCircleStoreActivityFansVipListData")
    Observable<BaseEntity> getCircleStoreActivityFansVipListData(
            @Header("token") String token,
            @Body RequestBody body);

    /**
     * 店铺与活动—会员列表
     * */
    @POST("/api/v1/shop/member/postCircleStoreActivityVipListData")
    Observable<BaseEntity> postCircleStoreActivityVipListData(
            @Header("token") String token,
            @Body RequestBody body);


    /**
     * Opens a group of eight calls under /api/v1/bidding/, each taking the token header and a
     * RequestBody like the rest. Building the returned Observable sends nothing; the POST is
     * issued only when it is subscribed. Each further subscription, including a retry operator,
     * sends the request again. A second subscriber or a retry therefore repeats the POST rather
     * than sharing the first reply.
     */
    @POST("/api/v1/bidding/getCircleBiddingOperationListData")
    Observable<BaseEntity> getCircleBiddingOperationListData(
            @Header("token") String token,
            @Body RequestBody body);
    /**
     * Despite the get prefix, this is still a POST carrying a body, so any parameters must go
     * inside the body rather than onto the URL. Its path differs from the one used by
     * postCircleBiddingBidData only in that prefix. The two are separate endpoints, so a slip in
     * the prefix sends the request to the other one without any error on the client side.
     */
    @POST("/api/v1/bidding/getCircleBiddingBidData")
    Observable<BaseEntity> getCircleBiddingBidData(
            @Header("token") String token,
            @Body RequestBody body);
    /**
     * Like every call here, the reply arrives as a single BaseEntity: the Observable emits that
     * one item and then completes. A caller that wants the listed rows must unpack them from the
     * wrapper itself instead of expecting one emission per row.
     */
    @POST("/api/v1/bidding/getCircleBiddingPriceHistoryListData")
    Observable<BaseEntity> getCircleBiddingPriceHistoryListData(
            @Header("token") String token,
            @Body RequestBody body);
    /**
     * With Retrofit's RxJava adapter, a reply whose HTTP status is outside 200–299 is signalled as
     * an HttpException through onError instead of arriving as a BaseEntity. Network failures
     * arrive as an IOException. Only successful HTTP replies reach onNext, so any failure code
     * carried inside BaseEntity still has to be checked by the subscriber.
     */
    @POST("/api/v1/bidding/getCircleBiddingClinchData")
    Observable<BaseEntity> getCircleBiddingClinchData(
            @Header("token") String token,
            @Body RequestBody body);
    @POST("/api/v1/bidding/postCircleBiddingBidData")
    Observable<BaseEntity> postCircleBiddingBidData(
            @Header("token") String token,
            @Body RequestBody body);
    /**
     * Disposing the subscription cancels the underlying OkHttp call. A screen that goes away
     * before the reply arrives can drop the request instead of receiving a late result. The method
     * itself holds no state, so concurrent calls do not interfere on the client side.
     */
    @POST("/api/v1/bidding/postCircleBiddingNegotiatedData")
    Observable<BaseEntity> postCircleBiddingNegotiatedData(
            @Header("token") String token,
            @Body RequestBody body);
    /**
     * This method shares the Clinch suffix with getCircleBiddingClinchData but targets a different
     * path. Only the path in the annotation reaches the server, not the Java method name. Renaming
     * the method alone changes nothing on the wire, while editing the path changes which endpoint
     * is hit.
     */
    @POST("/api/v1/bidding/postCircleBiddingClinchData")
    Observable<BaseEntity> postCircleBiddingClinchData(
            @Header("token") String token,
            @Body RequestBody body);
    @POST("/api/v1/bidding/postCircleBiddingRefusePriceData")
    Observable<BaseEntity> postCircleBiddingRefusePriceData(
            @Header("token") String token,
            @Body RequestBody body);
}
