/*
 * Serializable description of one cloud protocol endpoint. Identity is defined only by protocol
 * name and cloud host: equals and hashCode ignore the app id, domain name and both K fields.
 */
package com.solmeno.shcp.libs.internal;

import java.io.Serializable;

/**
 * The getters turn null fields into "". toString reads the raw fields, so it prints null fields
 * as "null".
 */
public class CloudProtolInfo
        implements Serializable
{
    /**
     * Fixed serialization id. Changing it breaks deserializing objects that were stored earlier.
     */
    public static final long serialVersionUID = 1L;
    public String cloudAppID;
    public String cloudDomainName;
    public String cloudHost;
    public String cloudK1;
    public String cloudK2;
    public String protolName;

    @Override
    public boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        // A null argument is dereferenced here, so equals(null) throws NullPointerException
        // instead of returning false. Subclass instances never compare equal because the class
        // must match exactly.
        if (object.getClass() != CloudProtolInfo.class) {
            return false;
        }
        CloudProtolInfo other = (CloudProtolInfo)object;
        // A null host on either side gives false, so a copy with a null host is unequal to its
        // original. Only the identical reference, caught earlier, counts as equal.
        if (this.cloudHost == null) {
            return false;
        }
        if (other.cloudHost == null) {
            return false;
        }
        // The names are compared through getProtolName, so a null name and an empty name count as
        // equal, for example null vs "" with the same host.
        return (this.getProtolName().equals(other.getProtolName())) && (other.getCloudHost().equals(this.cloudHost));
    }

    public String getCloudAppID()
    {
        if (this.cloudAppID == null) {
            return "";
        }
        return this.cloudAppID;
    }

    public String getCloudDomainName()
    {
        if (this.cloudDomainName == null) {
            return "";
        }
        return this.cloudDomainName;
    }

    public String getCloudHost()
    {
        if (this.cloudHost == null) {
            return "";
        }
        return this.cloudHost;
    }

    public String getCloudK1()
    {
        if (this.cloudK1 == null) {
            return "";
        }
        return this.cloudK1;
    }

    public String getCloudK2()
    {
        if (this.cloudK2 == null) {
            return "";
        }
        return this.cloudK2;
    }

    public String getProtolName()
    {
        if (this.protolName == null) {
            return "";
        }
        return this.protolName;
    }

    @Override
    public int hashCode()
    {
        int i = 31;
        String str = this.protolName;
        // The name enters as 31 * (31 + nameHash) and the host hash is added. With both null the
        // result is 961. A null name hashes like "", which keeps this consistent with equals.
        int j = 31 * (i + (str == null ? 0 : str.hashCode()));
        str = this.cloudHost;
        return j + (str == null ? 0 : str.hashCode());
    }

    public void setCloudAppID(String cloudAppID)
    {
        this.cloudAppID = cloudAppID;
    }

    public void setCloudDomainName(String cloudDomainName)
    {
        this.cloudDomainName = cloudDomainName;
    }

    public void setCloudHost(String cloudHost)
    {
        this.cloudHost = cloudHost;
    }

    public void setCloudK1(String cloudK1)
    {
        this.cloudK1 = cloudK1;
    }

    public void setCloudK2(String cloudK2)
    {
        this.cloudK2 = cloudK2;
    }

    public void setProtolName(String protolName)
    {
        this.protolName = protolName;
    }

    @Override
    public String toString()
    {
        Object[] args = new Object[5];
        args[0] = this.cloudAppID;
        args[1] = this.cloudK1;
        args[2] = this.cloudK2;
        args[3] = this.protolName;
        args[4] = this.cloudHost;
        return String.format("cloudAppID=%s cloudK1=%s cloudK2=%s  protolName=%s cloudHost=%s", args);
    }
}
