/*
 * Holds one image's orientation as a rotation in degrees plus a mirror flag, filled in from its
 * Exif orientation tag. The no-argument constructor means no rotation and no mirroring.
 */
package galsaTo.formalDo.reMethodPerformance.http.network.image;

/**
 * 用于保存Exif图片方向信息的类。
 */
class ExifOrientation {
    /**
     * 创建一个默认的ExifOrientation。
     */
    protected ExifOrientation() {
        this.rotation = 0;
        this.mirrored = false;
    }

    /**
     * 根据指定的旋转角度和是否镜像翻转，创建一个ExifOrientation 。
     * 
     * @param rotationDegree 旋转的角度。
     * @param mirror 是否需要镜像旋转处理。
     */
    protected ExifOrientation(final int rotationDegree, final boolean mirror) {
        this.rotation = rotationDegree;
        this.mirrored = mirror;
    }

    /**
     * 旋转的角度。
     */
    public final int rotation;

    /**
     * 是否需要镜像旋转。
     */
    public final boolean mirrored;
}
