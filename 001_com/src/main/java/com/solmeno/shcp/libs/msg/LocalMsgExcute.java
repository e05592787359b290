/*
 * Encodes a ProtocolBean into a little-endian byte frame and decodes such a frame back into a
 * ProtocolBean. The two convenience overloads fill a bean with protocol type, link code, serial
 * and field list, then pass it to the bean encoder. The encoder lays out a start flag, total
 * length, protocol name, number, type, link code, serial, data length, type-length-value fields
 * and an end flag, and may then AES-encrypt a 16-byte header span. Encoding holds this instance's
 * lock and uses a 64 KB scratch buffer; splitMessage reads the same order back without locking.
 */
package com.solmeno.shcp.libs.msg;

import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.SerialNumCreater;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LocalMsgExcute implements MsgExecte {
    @Override
    public byte[] doMessage(int protoType, int linkCode) {
        // An empty list rather than null, so the encoder writes a data length of 0 and an empty
        // field area.
        return doMessage(protoType, linkCode, new ArrayList<DataFieldBean>());
    }

    @Override
    public byte[] doMessage(int protoType, int linkCode, ArrayList<DataFieldBean> dataField) {
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.setProtoType(protoType);
        protocolBean.setLinkCode(linkCode);
        protocolBean.setSerialNum(SerialNumCreater.createSerialNum());
        protocolBean.setDataField(dataField);
        byte[] sendData = doMessage(protocolBean);
        return sendData;
    }

    @Override
    public byte[] doMessage(ProtocolBean protocolBean) {
        try {
            // One frame is built at a time per instance. The 64 KB buffer caps a frame: writing
            // past it throws ArrayIndexOutOfBoundsException, which the outer catch turns into a
            // null return.
            synchronized (this) {
                byte[] sendData = new byte[1024 * 64];
                int index = 0;
                int tempIndex = 0;
                byte[] msgFlag = new byte[1];
                msgFlag[0] = protocolBean.getMsgFlag();

                // Byte 0 is the start flag; the same flag also closes the frame after the last
                // field.
                sendData[tempIndex] = protocolBean.getMsgFlag();
                // 报文长度（2字节）紧跟起始标志，写在协议名之前，与解析时的顺序相同
                tempIndex += msgFlag.length + 2;

                byte[] protoName = protocolBean.getProtoName();
                // The name is copied at offset 3 with no length prefix, so the decoder's fixed
                // 9-byte read only lines up when this name is 9 bytes long.
                System.arraycopy(protoName, 0, sendData, tempIndex, protoName.length);
                tempIndex += protoName.length;

                int protoNum = protocolBean.getProtoNum();
                // Number, type and link code each keep only their low 8 bits.
                sendData[tempIndex] = (byte) protoNum;
                tempIndex++;

                int protoType = protocolBean.getProtoType();
                sendData[tempIndex] = (byte) protoType;
                tempIndex++;

                int linkCode = protocolBean.getLinkCode();
                sendData[tempIndex] = (byte) linkCode;
                tempIndex++;

                int serialNum = SerialNumCreater.createSerialNum();

                // Serial is written low byte first; (byte)(serialNum >> 8) keeps bits 8 to 15, so
                // 0x1234 becomes 0x34, 0x12.
                sendData[tempIndex] = (byte) (serialNum & 0xff);
                tempIndex++;
                sendData[tempIndex] = (byte) (serialNum >> 8);
                tempIndex++;

                // tempIndex now points at the 2-byte data-length slot, which is filled after the
                // fields; fields start just past it, at index.
                index = tempIndex;
                index += 2;

                ArrayList<DataFieldBean> dataField = protocolBean.getDataField();
                if (dataField != null && dataField.size() > 0) {
                    for (int i = 0; i < dataField.size(); i++) {
                        DataFieldBean dataFieldBean = dataField.get(i);
                        int tmp = dataFieldBean.getDataType();
                        // Each field is a type (2 bytes LE), a value length (2 bytes LE) and the
                        // value. The length comes from the value array, not from the bean's stored
                        // data length. A null value throws here, and the whole call then returns
                        // null.
                        sendData[index] = (byte) (tmp & 0xff);
                        index++;
                        sendData[index] = (byte) (tmp >> 8);
                        index++;
                        byte[] tempData = dataFieldBean.getDataValue();
                        int length = tempData.length;
                        sendData[index] = (byte) (length & 0xff);
                        index++;
                        sendData[index] = (byte) (length >> 8);
                        index++;

                        System.arraycopy(tempData, 0, sendData, index, tempData.length);
                        index += tempData.length;
                    }
                }

                // Counts the bytes written by the field loop: one field with a 1-byte value gives
                // 2 + 2 + 1 = 5.
                int dataLength = index - (tempIndex + 2);
                sendData[tempIndex] = (byte) (dataLength & 0xff);
                tempIndex++;
                sendData[tempIndex] = (byte) (dataLength >> 8);
                tempIndex++;

                // With a 9-byte name, 17 counts every byte after the length field apart from the
                // fields: 9 name + 1 number + 1 type + 1 link + 2 serial + 2 data length + 1 end
                // flag. For the 5-byte example this gives 22, and the frame is 3 + 22 = 25 bytes.
                int msgLength = dataLength + 17;
                sendData[1] &= 0x00;
                sendData[1] = (byte) (msgLength & 0xff);

                sendData[2] &= 0x00;
                sendData[2] = (byte) (msgLength >> 8);

                // The end flag sits right after the last field, so the frame runs from 0 to index
                // inclusive.
                sendData[index] = protocolBean.getMsgFlag();

                byte[] realBytes = new byte[index + 1];
                System.arraycopy(sendData, 0, realBytes, 0, realBytes.length);

                if (SdkConfig.isEncrypt) {
                    // Frames of protocol type 1, such as MainAction's connect request, stay in
                    // clear. For the others, with a 9-byte name, the 16 bytes from offset 1 span
                    // length, name, number, type, link code and serial.
                    if (protocolBean.getProtoType() != 0x01) {
                        byte[] tempSource = new byte[16];
                        System.arraycopy(realBytes, 1, tempSource, 0, tempSource.length);

                        byte[] key = SdkConfig.randomKey;
                        // Without a 16-byte key, the frame goes out unencrypted even when
                        // encryption is switched on.
                        if (key != null && key.length == 16) {
                            byte[] encryptResult = AesEncrypt.encrypt(key, tempSource);
                            // The cipher output is written back over the frame from offset 1;
                            // realBytes keeps its size.
                            System.arraycopy(encryptResult, 0, realBytes, 1, encryptResult.length);
                        }
                    }
                }
                return realBytes;
            }
        } catch (Exception e) {
            // Any failure, including a buffer overrun or a null field value, is only printed, and
            // the caller gets null.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public ProtocolBean splitMessage(byte[] realBytes) {
        // When the first byte is not 0x23, the returned bean carries only the flag.
        ProtocolBean protocolBean = new ProtocolBean();
        ByteArrayInputStream bais = new ByteArrayInputStream(realBytes);
        DataInputStream dis = new DataInputStream(bais);
        try {
            byte[] msgFlag = new byte[1];
            // read fills what the stream still holds and leaves the rest of the array zero, so a
            // truncated frame decodes with zeros instead of failing.
            dis.read(msgFlag);
            protocolBean.setMsgFlag(msgFlag[0]);
            if (protocolBean.getMsgFlag() == 0x23) {
                byte[] msgLength = new byte[2];
                dis.read(msgLength);
                int resultLength = 0x00;
                resultLength = msgLength[0] & 0xff;
                // Little-endian 16-bit decode. Masking after the shift undoes sign extension of
                // the high byte, so bytes 0xFF, 0x80 give 0x80FF.
                resultLength = resultLength | (msgLength[1] << 8 & 0xffff);
                protocolBean.setMsgLength(resultLength);

                // A fixed 9 bytes, matching a 9-byte protocol name on the encoding side.
                byte[] protoName = new byte[9];
                dis.read(protoName);
                protocolBean.setProtoName(protoName);

                byte[] protoNum = new byte[1];
                dis.read(protoNum);
                protocolBean.setProtoNum(protoNum[0]);

                byte[] protoType = new byte[1];
                dis.read(protoType);
                // Type is stored unsigned (0 to 255); number and link code are passed on as signed
                // bytes.
                protocolBean.setProtoType(protoType[0] & 0xff);

                byte[] linkCode = new byte[1];
                dis.read(linkCode);
                protocolBean.setLinkCode(linkCode[0]);

                byte[] serialNum = new byte[2];
                dis.read(serialNum);
                resultLength = serialNum[0] & 0xff;
                resultLength = resultLength | (serialNum[1] << 8 & 0xffff);
                protocolBean.setSerialNum(resultLength);

                byte[] dataLength = new byte[2];
                dis.read(dataLength);
                int realDataLength = dataLength[0] & 0xff;
                realDataLength = realDataLength | (dataLength[1] << 8 & 0xffff);
                // The data length is recorded but does not bound the field loop, which runs on the
                // stream bytes that remain.
                protocolBean.setDataLength(realDataLength);

                ArrayList<DataFieldBean> dataField = protocolBean.getDataField();
                while (true) {
                    // Stops when fewer than 4 bytes remain. In a well-formed frame, only the
                    // 1-byte end flag is left after the last field.
                    if (dis.available() >= 4) {
                        DataFieldBean dataFieldBean = new DataFieldBean();
                        byte[] realDataTypes = new byte[2];
                        dis.read(realDataTypes);
                        int realDataType = realDataTypes[0] & 0xff;
                        realDataType = realDataType | (realDataTypes[1] << 8 & 0xffff);
                        dataFieldBean.setDataType(realDataType);
                        // A type of 0 ends the field list, and that field is not added.
                        if (dataFieldBean.getDataType() == 0) {
                            break;
                        }
                        byte[] data = new byte[2];
                        dis.read(data);
                        dataFieldBean.setDataLength(data[0] & 0xff | (data[1] << 8 & 0xffff));
                        // When the stated length exceeds what remains, the field is still added,
                        // without a value. Its bytes are not consumed, so the loop reads them as
                        // the next field's header.
                        if (dis.available() >= dataFieldBean.getDataLength()) {
                            byte[] value = new byte[dataFieldBean.getDataLength()];
                            dis.read(value);
                            dataFieldBean.setDataValue(value);
                        }
                        dataField.add(dataFieldBean);
                    } else {
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Errors while closing are printed, and the bean parsed so far is still returned.
                dis.close();
                bais.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return protocolBean;
    }
}
