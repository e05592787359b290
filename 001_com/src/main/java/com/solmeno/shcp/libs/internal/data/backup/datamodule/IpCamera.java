/*
 * Backup data model for network cameras. It holds one array of camera records, and getFileName
 * names the file they are written to by returning the DATA_IP_CAMERA constant inherited from
 * DataBase. Both classes expose public fields alongside getters and setters and keep a no-argument
 * constructor, so a reflective mapper can create an empty instance and then fill it. IpCameraInfo
 * is a plain record with no behaviour of its own.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 * 网络摄像头，写入 IPCamera.json
 */
public class IpCamera extends DataBase {

    /**
     * May be null. The setter and getter store and return the caller's array itself, not a copy,
     * so changes to that array show up here.
     */
    public IpCameraInfo[] camera;

    public IpCamera() {

    }

    @Override
    public String getFileName() {
        return DATA_IP_CAMERA;
    }

    public IpCameraInfo[] getCamera() {
        return camera;
    }

    public void setCamera(IpCameraInfo[] camera) {
        this.camera = camera;
    }

    /**
     * 一个摄像头：类型按 1～4 存储（见 BackupUtils.getIpCameraType）
     */
    public static class IpCameraInfo {

        public String dbid;
        public int type;
        public String name;
        public String ip;
        public int port;
        public String username;
        public String password;
        /**
         * A short, so a channel above 32767 cannot be held.
         */
        public short channel;

        public IpCameraInfo() {
        }

        /**
         * Stores every argument exactly as given. Nothing here checks the type, port or channel
         * ranges, and nothing rejects null strings.
         */
        public IpCameraInfo(String dbid, int type, String name, String ip, int port, String username, String password, short channel) {
            this.dbid = dbid;
            this.type = type;
            this.name = name;
            this.ip = ip;
            this.port = port;
            this.username = username;
            this.password = password;
            this.channel = channel;
        }

        public String getDbid() {
            return dbid;
        }

        public void setDbid(String dbid) {
            this.dbid = dbid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public short getChannel() {
            return channel;
        }

        public void setChannel(short channel) {
            this.channel = channel;
        }
    }
}
