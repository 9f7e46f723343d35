package galsaTo.formalDo.reMethodPerformance.http.network.image;

public abstract class ImageCompressor {
    /**
     * 压缩图片的方法。
     * 
     * @param filePath 图片路径。
     * @return 返回图片路径。
     */
    public abstract String compress(String filePath);
}
