/*
 * Builds an unencrypted frame with LocalMsgExcute.doMessage and parses it back with splitMessage,
 * checking the header bytes, the protocol name and the fields. A second test checks that
 * AesEncrypt.encrypt gives null for input it cannot encrypt.
 */
package com.solmeno.shcp.libs.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LocalMsgExcuteTest {

    @Test
    public void builtFrameParsesBackWithLengthBeforeName() {
        // A static flag shared with other tests; it is turned off here so that the frame's bytes
        // can be read directly.
        SdkConfig.isEncrypt = false;
        ArrayList<DataFieldBean> fields = new ArrayList<>();
        fields.add(new DataFieldBean(4, new byte[]{0x10, 0x20}));
        fields.add(new DataFieldBean(9, "light-on".getBytes()));
        LocalMsgExcute frames = new LocalMsgExcute();
        byte[] frame = frames.doMessage(4, 9, fields);

        // flag, length (all bytes after flag and length), then the 9-byte protocol name
        assertEquals(0x23, frame[0]);
        // The length is two bytes, low byte first: a 40-byte frame carries 37, as 0x25 then 0x00.
        assertEquals(frame.length - 3, (frame[1] & 0xff) | ((frame[2] & 0xff) << 8));
        byte[] name = new byte[9];
        System.arraycopy(frame, 3, name, 0, 9);
        assertArrayEquals(ProtocolBean.protoName, name);

        ProtocolBean parsed = frames.splitMessage(frame);
        assertEquals(4, parsed.getProtoType());
        assertEquals(9, parsed.getLinkCode());
        assertEquals(2, parsed.getDataField().size());
        // Fields come back in the order they were added.
        assertEquals(9, parsed.getDataField().get(1).getDataType());
        assertArrayEquals("light-on".getBytes(), parsed.getDataField().get(1).getDataValue());
    }

    /** Content that is not whole 16-byte blocks fails to encrypt, and the text form says so with null, not "". */
    @Test
    public void textThatFailsToEncryptGivesNull() {
        // "owner" is 5 bytes, 11 short of one 16-byte block.
        org.junit.Assert.assertNull(com.solmeno.shcp.libs.encrypt.AesEncrypt.encrypt("owner", "0123456789abcdef"));
    }
}
