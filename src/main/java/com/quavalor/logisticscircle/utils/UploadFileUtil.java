package com.quavalor.logisticscircle.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传请求体（multipart）。
 * Every caller passes the local file path first and its MIME type second (e.g. "image/jpeg",
 * "application/pdf"). Each body carries the form field "act" with the endpoint name, as the JSON
 * requests do, and the file itself in the part "file", the name of CommonService's @Part
 * parameter. The three wall uploads also send their upload code ("058", "059", "060") in "type".
 */
public class UploadFileUtil {
    private static final String ACT_UPLOAD_TO_WALLS = "postCircleFileUploadToWallsData";
    private static final String ACT_INVOICE_NO = "postCircleInvoiceNoData";

    /**
     * 二程截图上传（订单审核）
     */
    public static List<MultipartBody.Part> postCircleFileUploadToWallsDataFor058(String filePath, String fileType) {
        return createUploadToWallsParts("058", filePath, fileType);
    }

    /**
     * 二程截图上传（竞价出价）
     */
    public static List<MultipartBody.Part> postCircleFileUploadToWallsDataFor059(String filePath, String fileType) {
        return createUploadToWallsParts("059", filePath, fileType);
    }

    /**
     * 仓库截图上传（订单事件）
     */
    public static List<MultipartBody.Part> postCircleFileUploadToWallsDataFor060(String filePath, String fileType) {
        return createUploadToWallsParts("060", filePath, fileType);
    }

    /**
     * 发票文件上传（识别票号）
     */
    public static List<MultipartBody.Part> postCircleInvoiceNoDataParams(String filePath, String fileType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("act", ACT_INVOICE_NO));
        parts.add(createFilePart(filePath, fileType));
        return parts;
    }

    private static List<MultipartBody.Part> createUploadToWallsParts(String type, String filePath, String fileType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("act", ACT_UPLOAD_TO_WALLS));
        parts.add(MultipartBody.Part.createFormData("type", type));
        parts.add(createFilePart(filePath, fileType));
        return parts;
    }

    /**
     * 文件部分：名字 "file"，文件名取路径最后一段
     */
    private static MultipartBody.Part createFilePart(String filePath, String fileType) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse(fileType), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
