/*
 * Plain bean describing a channel by code, id and name, together with a distribute id and name and
 * a cooperation type; each accessor reads or writes exactly one field.
 */
package cn.egame.global.bean;

public class RptChannelRelation {

    /**
     * These accessors sit above the field declarations, which Java allows because field order does
     * not affect method bodies.
     */
    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channelName) {
        channel_name = channelName;
    }

    private String channel_code;
    private long channel_id;

    /**
     * Numeric fields default to 0 and strings to null until set.
     */
    private long distribute_id;
    private String distribute_name;
    private int cooperation_type;
    private String channel_name;

    public String getChannel_code() {
        return channel_code;
    }

    public void setChannel_code(String channelCode) {
        channel_code = channelCode;
    }

    public long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(long channelId) {
        channel_id = channelId;
    }

    public long getDistribute_id() {
        return distribute_id;
    }

    public void setDistribute_id(long distributeId) {
        distribute_id = distributeId;
    }

    public String getDistribute_name() {
        return distribute_name;
    }

    public void setDistribute_name(String distributeName) {
        distribute_name = distributeName;
    }

    public int getCooperation_type() {
        return cooperation_type;
    }

    public void setCooperation_type(int cooperationType) {
        cooperation_type = cooperationType;
    }

}
