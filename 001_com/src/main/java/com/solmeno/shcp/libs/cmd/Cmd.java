/*
 * Models a command as a name or a number plus a byte payload, with CmdShadow as its implementation
 * and Factory building one from a number, a name or another command. Equality is handed to
 * Tools.INSTANCE.isCmdEquals, while the hash is computed locally from the name or number and the
 * payload contents.
 */
package com.solmeno.shcp.libs.cmd;

import java.io.Serializable;
import java.util.Arrays;

public interface Cmd extends Serializable, Cloneable {

	String getCmd();

	Cmd setData(byte[] data);

	byte[] getData();
	int getCmdNo();

	boolean equals(Object o);

	int hashCode();
	
	public static class Factory{
		public static Cmd createCmd(int cmdNo, byte[] cmdData){
			return new CmdShadow(cmdNo, cmdData);
		}
		public static Cmd createCmd(String cmdStr, byte[] cmdData){
			return new CmdShadow(cmdStr, cmdData);
		}
		public static Cmd createCmd(Cmd cmd){
			return new CmdShadow(cmd);
		}
	}
	
	public static class CmdShadow implements Cmd, Cloneable{
		public String cmd;
		public byte[] cmdData;
		/**
		 * Stays -1 when the command is built from a name and payload.
		 */
		public int cmdNo = -1;
		/**
         * Always use serialVersionUID for serializable classes.
         * 
         * @see Serializable
         */
        public static final long serialVersionUID = 1948793031853623255L;
        
        public CmdShadow(String cmd, int cmdNo) {
			super();
			this.cmd = cmd;
			this.cmdNo =cmdNo;
		}

        @Override
        public CmdShadow clone() {
            try {
                CmdShadow shadow = (CmdShadow) super.clone();
                if (cmdData != null) {
                    shadow.cmdData = cmdData.clone();
                }
                return shadow;
            } catch (CloneNotSupportedException e) {
            	// should not happen
                throw new IllegalStateException("CmdShadow.clone()", e);
            }
            
        }

		public CmdShadow(int cmdNo, byte[] cmdData) {
			super();
			this.cmdNo= cmdNo;
			this.cmdData = cmdData;
		}
		
		public CmdShadow(String cmd, byte[] cmdData) {
			super();
			this.cmd = cmd;
			this.cmdData = cmdData;
		}
		
		/**
		 * Takes the array getData returns without cloning it; a null argument throws
		 * NullPointerException.
		 */
		public CmdShadow(Cmd cmd) {
			super();
			if(cmd == null){
				throw new NullPointerException("cmd cannot be null");
			}
			this.cmd = cmd.getCmd();
			cmdData = cmd.getData();
			cmdNo = cmd.getCmdNo();
		}

		@Override
		public String getCmd() {
			return cmd;
		}
		
		

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public Cmd setData(byte[] data) {
			this.cmdData = data;
			return this;
		}

		@Override
		public byte[] getData() {
			return cmdData;
		}

		@Override
		public int hashCode() {
			// The name's hash is used when a name is set, otherwise the number. Arrays.hashCode
			// makes equal byte contents hash alike, and a null payload adds 0.
			int cmdNoHashCode = 0;
			if(cmd!=null){
				cmdNoHashCode = this.cmd.hashCode();
			}else{
				cmdNoHashCode = this.cmdNo;
			}
			final int prime = 31;
			int result = 1;
			result = prime * result + cmdNoHashCode;
			result = prime * result + Arrays.hashCode(cmdData);
			return result;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (null == o) {
				return false;
			}
			if (!(o instanceof Cmd)) {
				return false;
			}

			Cmd cmd = (Cmd) o;
			return Tools.INSTANCE.isCmdEquals(this, cmd);
		}
	}
	
	
}
