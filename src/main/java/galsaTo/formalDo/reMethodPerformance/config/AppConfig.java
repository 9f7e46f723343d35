/*
 * Holds five text values (user name, count, sequence, device code and version) as plain settable
 * fields, which ConfigManager fills from a stored file and writes back. All values are kept as
 * strings, so any numeric reading of count, sequence or version is done by the caller.
 */
package galsaTo.formalDo.reMethodPerformance.config;

import codec.StringDecoder;

public class AppConfig {
    private String sequence;//序号
    private String userName;//用户名
    private String deviceCode;//设备码
    private String count;//计次
    private String version;//版本

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getCount() {
        return count;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSequence() {
        return sequence;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUserName() {
        return userName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds a description by joining strings returned from StringDecoder with the user name,
     * count, sequence and device code, each followed by a quote; the version field is not part of
     * the output.
     */
    @Override
    public String toString() {
        return StringDecoder.decrypt(new byte[]{}, (byte) -100, new byte[]{}) + userName + "'" +
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -100) + count + "'" +
                        StringDecoder.deobfuscate((byte) -100, new byte[]{}, new byte[]{}) + sequence + "'" +
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -100) + deviceCode + "'}";
    }

    public String getVersion() {
        return version;
    }
}
