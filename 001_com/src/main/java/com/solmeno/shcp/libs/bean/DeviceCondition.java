/*
 * Describes a rule on one device as a list of value conditions, each either an exact match or a
 * range, keyed by the device id. Instances start with at most one condition from the constructors
 * and grow through addCondition. Equality and hashing depend on deviceId alone, so two objects
 * with the same id but different conditions compare equal. DEFAULT_VALUE marks an unset bound: the
 * three-argument constructor checks it before adding a condition, and every Condition bound starts
 * at it.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.cmd.CmdTools;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceCondition implements Serializable,Cloneable{

    public static final int VALUE_TYPE_DEVICE_STATE = 0;
    public static final int VALUE_TYPE_LIGHT_ADJUST_VALUE = 1;
    public static final int VALUE_TYPE_MOTO_ANGLE_VALUE = 2;
    public static final int VALUE_TYPE_MOTO_ROUTE_VALUE = 1;
    /**
     * Sentinel for an unset bound: Condition starts all three bounds at -100, and the
     * three-argument constructor skips adding a condition when equalValue is -100.
     */
    public static final int DEFAULT_VALUE = -100;

    public static final long serialVersionUID = 1L;

    public String name;
    /**device type**/
    public CmdTools.DeviceType deviceType;
    public String deviceId;
    /**
     * Not null after construction unless setConditions is handed null; the getter returns this
     * same list, so callers change it directly.
     */
    public ArrayList<Condition> conditions = new ArrayList<Condition>();

    public DeviceCondition(){

    }

    public DeviceCondition(String deviceId){
        this.deviceId = deviceId;
    }

    public DeviceCondition(String deviceId,int valueType,int equalValue){
        this.deviceId = deviceId;
        // With equalValue -100 no condition is added, so new DeviceCondition(id,
        // VALUE_TYPE_DEVICE_STATE, -100) keeps an empty list.
        if(equalValue != DEFAULT_VALUE) {
            conditions.add(new DeviceCondition.Condition(valueType, equalValue));
        }
    }


    public DeviceCondition(String deviceId,int valueType,int largerThanValue,int smallerThanValue){
        this.deviceId = deviceId;
        // Unlike the equality form, this always adds a condition, even when a bound is -100; that
        // bound then stays at the sentinel.
        conditions.add(new DeviceCondition.Condition(valueType, largerThanValue, smallerThanValue));
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CmdTools.DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(CmdTools.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public ArrayList<Condition> getConditions() {
        return conditions;
    }

    public void setConditions(ArrayList<Condition> conditions) {
        this.conditions = conditions;
    }

    private Condition getConditionInstance(){
        return new Condition();
    }

    public void addCondition(int valueType,int equalValue){
        conditions.add(new Condition(valueType, equalValue));
    }

    public void addCondition(int valueType,int largerThanValue,int smallerThanValue){
        conditions.add(new Condition(valueType, largerThanValue, smallerThanValue));
    }

    public void addCondition(Condition condition){
        conditions.add(condition);
    }

    public void clearConditions(){
        conditions.clear();
    }

    @Override
    public boolean equals(Object o) {
        if(o == null){
            return false;
        }
        if(this == o){
            return true;
        }
        Class<? extends Object> currentClass = o.getClass();
        // Exact class match, so an instance of a subclass never equals a DeviceCondition.
        if (DeviceCondition.class != currentClass) {
            return false;
        }
        DeviceCondition toEqualItem = (DeviceCondition) o;
        // Only the device id is compared; if either id is null the objects are unequal, apart from
        // the identity check above.
        if(deviceId != null && toEqualItem.getDeviceId() != null){
            return deviceId.equals(toEqualItem.getDeviceId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int codeId = deviceId == null ? 0 : deviceId.hashCode();
        // Agrees with equals by using only deviceId: a null id gives 961, otherwise 961 plus the
        // string hash.
        return 961 + codeId;
    }


    /**
     * Inner (non-static) class, so each Condition holds a reference to its enclosing
     * DeviceCondition, code outside needs outer.new Condition(...), and serializing a Condition
     * also serializes the enclosing object.
     */
    public class Condition implements Serializable,Cloneable{

        public int valueType;
        /**
         * Each bound starts at DEFAULT_VALUE; an equality condition leaves both range bounds at
         * -100, and a range condition leaves equalValue at -100.
         */
        public int smallerThanValue = DEFAULT_VALUE;
        public int largerThanValue = DEFAULT_VALUE;
        public int equalValue = DEFAULT_VALUE;

        public Condition(){

        }

        public Condition(int valueType,int equalValue){
            this.valueType = valueType;
            this.equalValue =equalValue;
        }


        public Condition(int valueType,int largerThanValue,int smallerThanValue){
            this.valueType = valueType;
            this.largerThanValue = largerThanValue;
            this.smallerThanValue = smallerThanValue;
        }

        public int getValueType() {
            return valueType;
        }

        public void setValueType(int valueType) {
            this.valueType = valueType;
        }

        public int getSmallerThanValue() {
            return smallerThanValue;
        }

        public void setSmallerThanValue(int smallerThanValue) {
            this.smallerThanValue = smallerThanValue;
        }

        public int getLargerThanValue() {
            return largerThanValue;
        }

        public void setLargerThanValue(int largerThanValue) {
            this.largerThanValue = largerThanValue;
        }

        public int getEqualValue() {
            return equalValue;
        }

        public void setEqualValue(int equalValue) {
            this.equalValue = equalValue;
        }
    }
}
