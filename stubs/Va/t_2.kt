// Stand-in: OkHttp's multipart part (R8 name Va.t_2).
package Va

typealias t_2 = okhttp3.MultipartBody.Part
