/*
 * Plain data holder with public fields and matching getters and setters. Nothing is checked or
 * derived: int fields start at 0 and String fields at null until they are set.
 */
package com.solmeno.shcp.libs.internal;

/**
 * Because the fields are public, callers can skip the accessors. Reading a field directly and
 * calling its getter give the same value, since no getter transforms it.
 */
public class CloudDataBean {
    public int cmd;
    public int code;
    public String data;
    public String dst;
    public String id;
    public String key1;
    public String key2;
    public String key3;
    public String pwd;
    public String rule;
    public int seq;
    public String src;
    public int status;

    public int getCmd() {
        return this.cmd;
    }

    public int getCode() {
        return this.code;
    }

    public String getData() {
        return this.data;
    }

    public String getDst() {
        return this.dst;
    }

    public String getId() {
        return this.id;
    }

    public String getKey1() {
        return this.key1;
    }

    public String getKey2() {
        return this.key2;
    }

    public String getKey3() {
        return this.key3;
    }

    public String getPwd() {
        return this.pwd;
    }

    public String getRule() {
        return this.rule;
    }

    public int getSeq() {
        return this.seq;
    }

    public String getSrc() {
        return this.src;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Each setter stores its argument unchanged. There is no range or null check, so a null String
     * or any int is accepted.
     */
    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
