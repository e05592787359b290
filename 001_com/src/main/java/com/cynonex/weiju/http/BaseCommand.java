/*
 * Builds and sends the REST requests of the SDK's commands. Each request method turns its
 * arguments into a URL through api or apiAt, which append the non-null query pairs, and, for
 * writes, into a JSON map through body, which keeps the non-null field pairs in order. It then
 * hands both to HttpHelper's getJson, postJsonMap or putJsonMap with the class to parse the reply
 * into. Replies go straight to the caller's InfoCallback, or, for commands with no data, through
 * done to a CommandCallback. The server address is read once in the constructor, the wave methods
 * take theirs as an argument, and requestAccessToken is the one method that stores what it
 * receives.
 */
package com.cynonex.weiju.http;

import android.content.Context;

import com.cynonex.weiju.WeijuCommand;
import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;
import com.cynonex.weiju.info.QiuniutTokenInfo;
import com.cynonex.weiju.info.TokenInfo;
import com.cynonex.weiju.info.apartment.ApartmentInfo;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;
import com.cynonex.weiju.info.appliance.ACStatusInfo;
import com.cynonex.weiju.info.appliance.ApplianceInfo;
import com.cynonex.weiju.info.appliance.ApplianceInfoList;
import com.cynonex.weiju.info.appliance.ApplianceStatusInfo;
import com.cynonex.weiju.info.bluetooth.CreateUnlockBluetoothInfo;
import com.cynonex.weiju.info.bluetooth.UnlockBluetoothInfo;
import com.cynonex.weiju.info.elevator.ElevatorInfoList;
import com.cynonex.weiju.info.elevator.ElevatorStatusInfo;
import com.cynonex.weiju.info.face.FaceInfo;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfoList;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfoList;
import com.cynonex.weiju.info.security.AlarmInfo;
import com.cynonex.weiju.info.security.AlarmInfoList;
import com.cynonex.weiju.info.security.DeployInfo;
import com.cynonex.weiju.info.security.DeployInfoList;
import com.cynonex.weiju.info.security.IPCInfoList;
import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockInfo;
import com.cynonex.weiju.info.unlock.UnlockInfoList;
import com.cynonex.weiju.info.unlock.UnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;
import com.cynonex.weiju.info.voip.CallInfo;
import com.cynonex.weiju.info.voip.CallInfoList;
import com.cynonex.weiju.info.voip.MonitorInfoList;
import com.cynonex.weiju.info.voip.VoipInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the commands that talk to the weiju server: each request method below sends one REST
 * call through HttpHelper, with the access token as a query parameter, and reports to the
 * command's callback. The server address is the "server_url" setting of the SDK's preferences.
 */
public abstract class BaseCommand extends WeijuCommand
{
    /**
     * The context given to the constructor. The wave methods pass it to HttpHelper because they
     * take a server address in place of a context; the other request methods pass the context they
     * are called with.
     */
    public final Context context;
    /**
     * Server address without a trailing slash.
     */
    public final String url;
    
    public BaseCommand(final Context context)
    {
        super(context);
        this.context = context;
        // The address is read once here, so a command already built keeps the address it started
        // with even if the "server_url" preference changes later. With no stored value it falls
        // back to the local address on port 8080. Mode 0 is the private preferences mode.
        this.url = context.getSharedPreferences("weiju_sdk", 0).getString("server_url", "http://127.0.0.1:8080");
    }
    
    /**
     * The session of the newer commands is the access token.
     */
    public final String getSession()
    {
        // Delegates to WeijuCommand's getAccessToken. The request methods below do not call it;
        // each takes the token as an argument instead.
        return getAccessToken();
    }
    
    /**
     * base + path, with each non-null (name, value) pair of query as a parameter.
     */
    public static String apiAt(final String base, final String path, final Object... query)
    {
        // Only values are URL-encoded, as UTF-8. Names and the path are appended exactly as given.
        final StringBuilder sb = new StringBuilder(base).append(path);
        // The first parameter that is actually appended gets '?' and every later one gets '&', so
        // skipped nulls never leave a stray separator.
        char sep = '?';
        for (int i = 0; i + 1 < query.length; i += 2)
        {
            // A null value leaves out the whole parameter, which is how optional arguments such as
            // a null keyword or a null Integer count stay off the URL. Primitive arguments are
            // boxed, so they are always sent, 0 included.
            if (query[i + 1] != null)
            {
                try
                {
                    // String.valueOf turns a boxed number into its decimal text; for example, a
                    // long start time of 1500 becomes "1500".
                    sb.append(sep).append(query[i]).append('=').append(URLEncoder.encode(String.valueOf(query[i + 1]), "UTF-8"));
                }
                catch (UnsupportedEncodingException e)
                {
                    // Every Java platform must support UTF-8, so this branch only turns the
                    // checked exception into an unchecked one.
                    throw new IllegalStateException(e);
                }
                sep = '&';
            }
        }
        return sb.toString();
    }
    
    public String api(final String path, final Object... query)
    {
        // Builds the URL against the address read from preferences. The wave methods call apiAt
        // directly with their own address.
        return apiAt(url, path, query);
    }
    
    /**
     * A JSON body of the non-null (name, value) pairs.
     */
    public static Map<String, Object> body(final Object... pairs)
    {
        // Insertion order is kept, so the JSON fields come out in the order the caller listed
        // them. If a name is repeated, the later value replaces the earlier one but keeps the
        // first position.
        final Map<String, Object> map = new LinkedHashMap<>();
        // Follows the same pairing rule as apiAt: an odd trailing name is ignored.
        for (int i = 0; i + 1 < pairs.length; i += 2)
        {
            // Null values are left out of the map rather than sent as JSON null. An empty or
            // all-null argument list gives an empty map, not null.
            if (pairs[i + 1] != null)
            {
                // Names must be Strings; any other type here throws ClassCastException. Values
                // keep their Java type (boxed numbers, Strings, lists) for HttpHelper to
                // serialize.
                map.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return map;
    }
    
    /**
     * Reports a reply that carries no data to a CommandCallback.
     */
    public static ResultCallback<Info> done(final CommandCallback callback)
    {
        // The parsed Info is dropped; only the fact of success or failure reaches the callback.
        return new ResultCallback<Info>()
        {
            @Override
            public void onSuccess(final Info result)
            {
                // A null callback is allowed, so a caller that does not need the result can pass
                // null.
                if (callback != null)
                {
                    callback.onSuccess();
                }
            }
            
            @Override
            public void onFailure(final CommandError error)
            {
                if (callback != null)
                {
                    callback.onFailure(error);
                }
            }
        };
    }
    
    // token
    
    /**
     * The token that comes back is stored, and every later command sends it.
     */
    public void requestAccessToken(final Context context, final String grantType, final String clientId, final String clientSecret, final String deviceId, final String accountName, final int tokenValidity, final String userRemark, final CommandCallback callback)
    {
        // The credentials go in the JSON body, not the query, and this is the only request sent
        // without an access_token parameter. tokenValidity is an int, so it is always sent.
        HttpHelper.postJsonMap(context, api("/oauth/token"), body("grant_type", grantType, "client_id", clientId, "client_secret", clientSecret, "device_id", deviceId, "account_name", accountName, "token_validity", tokenValidity, "user_remark", userRemark), TokenInfo.class, new ResultCallback<TokenInfo>()
        {
            @Override
            public void onSuccess(final TokenInfo result)
            {
                // The token is saved before the caller hears of success, so a command started from
                // inside the callback already finds it stored. A null reply saves null.
                saveAccessToken(result == null ? null : result.getAccess_token());
                // Goes through done, so a null callback is ignored here too.
                done(callback).onSuccess(result);
            }
            
            @Override
            public void onFailure(final CommandError error)
            {
                done(callback).onFailure(error);
            }
        });
    }
    
    public void requestQiniuToken(final Context context, final String token, final InfoCallback<QiuniutTokenInfo> callback)
    {
        // The token arrives as an argument, as in every request method below, and goes out as the
        // access_token query parameter.
        HttpHelper.getJson(context, api("/qiniu/token", "access_token", token), QiuniutTokenInfo.class, callback);
    }
    
    // apartment
    
    public void obtainApartmentList(final Context context, final String token, final int cursor, final Integer count, final long startTime, final InfoCallback<ApartmentInfoList> callback)
    {
        // cursor and startTime are primitives, so they are always sent. count is an Integer, so
        // passing null leaves it off the URL.
        HttpHelper.getJson(context, api("/apartments", "access_token", token, "cursor", cursor, "count", count, "start_time", startTime), ApartmentInfoList.class, callback);
    }
    
    public void obtainApartmentDetail(final Context context, final String token, final String apartmentId, final InfoCallback<ApartmentInfo> callback)
    {
        // The id is concatenated into the path as given, so it forms part of the resource address
        // rather than a query parameter.
        HttpHelper.getJson(context, api("/apartments/" + apartmentId, "access_token", token), ApartmentInfo.class, callback);
    }
    
    public void bindApartmentByCode(final Context context, final String token, final String encryptData, final int place, final InfoCallback<ApartmentInfo> callback)
    {
        // Uses the same endpoint as bindApartmentByInfo. The "mode" field set to "code" goes with
        // the encrypt_data and place fields.
        HttpHelper.postJsonMap(context, api("/apartments/bind", "access_token", token), body("mode", "code", "encrypt_data", encryptData, "place", place), ApartmentInfo.class, callback);
    }
    
    public void bindApartmentByInfo(final Context context, final String token, final String infoFirst, final String infoSecond, final String infoThird, final InfoCallback<ApartmentInfo> callback)
    {
        // The "info" mode sends up to three identifying fields; any passed as null are left out of
        // the body.
        HttpHelper.postJsonMap(context, api("/apartments/bind", "access_token", token), body("mode", "info", "info_first", infoFirst, "info_second", infoSecond, "info_third", infoThird), ApartmentInfo.class, callback);
    }
    
    public void unbindApartment(final Context context, final String token, final String apartmentId, final CommandCallback callback)
    {
        // A PUT with no body. The reply carries no data, so it is reported through done.
        HttpHelper.putJson(context, api("/apartments/" + apartmentId + "/unbind", "access_token", token), Info.class, done(callback));
    }
    
    // appliance
    
    public void obtainApplianceList(final Context context, final String token, final String houseId, final int page, final int size, final String type, final InfoCallback<ApplianceInfoList> callback)
    {
        // type is optional, and null leaves it out; page and size are always sent.
        HttpHelper.getJson(context, api("/appliances", "access_token", token, "house_id", houseId, "page", page, "size", size, "type", type), ApplianceInfoList.class, callback);
    }
    
    public void obtainApplianceDetail(final Context context, final String token, final String applianceId, final int applianceNo, final InfoCallback<ApplianceStatusInfo> callback)
    {
        // applianceNo is always sent as a query parameter, alongside the id in the path.
        HttpHelper.getJson(context, api("/appliances/" + applianceId, "access_token", token, "appliance_no", applianceNo), ApplianceStatusInfo.class, callback);
    }
    
    public void controlApplianceAC(final Context context, final String token, final String applianceId, final int applianceType, final Integer status, final Integer mode, final Float temperature, final Integer direction, final Integer wind, final InfoCallback<ACStatusInfo> callback)
    {
        // Each setting is a boxed type, so a caller can change only some of them. A null status,
        // mode, temperature, direction or wind is left out of the PUT body, while appliance_type
        // is always present. Example: status 1 and temperature 26.0, with the rest null, send
        // {appliance_type, status: 1, temperature: 26.0}.
        HttpHelper.putJsonMap(context, api("/appliances/" + applianceId + "/ac", "access_token", token), body("appliance_type", applianceType, "status", status, "mode", mode, "temperature", temperature, "direction", direction, "wind", wind), ACStatusInfo.class, callback);
    }
    
    public void updateAppliance(final Context context, final String token, final String applianceId, final int applianceKind, final String type, final String name, final String position, final String description, final InfoCallback<ApplianceInfo> callback)
    {
        // The int applianceKind is sent under the field name "kind". Null strings are left out, so
        // only the given fields are sent.
        HttpHelper.putJsonMap(context, api("/appliances/" + applianceId, "access_token", token), body("kind", applianceKind, "type", type, "name", name, "position", position, "description", description), ApplianceInfo.class, callback);
    }
    
    // bluetooth
    
    public void createUnlockBluetooth(final Context context, final String token, final String unlockId, final int count, final long effectTime, final long expiredTime, final InfoCallback<CreateUnlockBluetoothInfo> callback)
    {
        // count and both times are primitives, so those three fields are always sent; unlock_id is
        // left out only when unlockId is null.
        HttpHelper.postJsonMap(context, api("/unlock/bluetooth", "access_token", token), body("unlock_id", unlockId, "count", count, "effect_time", effectTime, "expired_time", expiredTime), CreateUnlockBluetoothInfo.class, callback);
    }
    
    public void obtainUnlockBluetooth(final Context context, final String token, final String unlockId, final InfoCallback<UnlockBluetoothInfo> callback)
    {
        HttpHelper.getJson(context, api("/unlock/bluetooth/" + unlockId, "access_token", token), UnlockBluetoothInfo.class, callback);
    }
    
    public void deleteUnlockBluetooth(final Context context, final String token, final String unlockId, final InfoCallback<Info> callback)
    {
        // Deletion is a POST to the /delete sub-path with no body map. The parsed Info goes to the
        // caller's callback as it is, not through done.
        HttpHelper.postJsonMap(context, api("/unlock/bluetooth/" + unlockId + "/delete", "access_token", token), null, Info.class, callback);
    }
    
    // elevator
    
    public void callElevator(final Context context, final String token, final String elevatorId, final int floor, final String direction, final String startFloor, final String endFloor, final CommandCallback callback)
    {
        // Calls a known elevator by its id. floor is always sent; the direction and floor-range
        // strings only when they are non-null.
        HttpHelper.postJsonMap(context, api("/elevators/" + elevatorId + "/call", "access_token", token), body("floor", floor, "direction", direction, "start_floor", startFloor, "end_floor", endFloor), Info.class, done(callback));
    }
    
    public void callElevator(final Context context, final String token, final int communityId, final String buildingId, final String unitId, final CommandCallback callback)
    {
        // This overload targets an elevator by location instead of by id, at a different path.
        // communityId is an int here but a String in obtainElevatorList.
        HttpHelper.postJsonMap(context, api("/elevators/call", "access_token", token), body("community_id", communityId, "building_id", buildingId, "unit_id", unitId), Info.class, done(callback));
    }
    
    public void obtainElevatorList(final Context context, final String token, final String communityId, final InfoCallback<ElevatorInfoList> callback)
    {
        HttpHelper.getJson(context, api("/elevators", "access_token", token, "community_id", communityId), ElevatorInfoList.class, callback);
    }
    
    public void obtainElevatorDetail(final Context context, final String token, final String elevatorId, final int floor, final InfoCallback<ElevatorStatusInfo> callback)
    {
        // floor is always sent as a query parameter.
        HttpHelper.getJson(context, api("/elevators/" + elevatorId, "access_token", token, "floor", floor), ElevatorStatusInfo.class, callback);
    }
    
    // face
    
    public void createFace(final Context context, final String token, final String personId, final String remark, final long effectTime, final long expiredTime, final List<String> faceImages, final InfoCallback<FaceInfo> callback)
    {
        // faceImages goes into the body as the List itself, for HttpHelper to serialize; a null
        // list is left out.
        HttpHelper.postJsonMap(context, api("/faces", "access_token", token), body("person_id", personId, "remark", remark, "effect_time", effectTime, "expired_time", expiredTime, "face_images", faceImages), FaceInfo.class, callback);
    }
    
    public void updateFace(final Context context, final String token, final String personId, final String remark, final long effectTime, final long expiredTime, final List<String> faceImages, final InfoCallback<FaceInfo> callback)
    {
        // personId moves from the body into the path, so the PUT body does not repeat it.
        HttpHelper.putJsonMap(context, api("/faces/" + personId, "access_token", token), body("remark", remark, "effect_time", effectTime, "expired_time", expiredTime, "face_images", faceImages), FaceInfo.class, callback);
    }
    
    public void obtainFace(final Context context, final String token, final String faceId, final InfoCallback<FaceInfo> callback)
    {
        HttpHelper.getJson(context, api("/faces/" + faceId, "access_token", token), FaceInfo.class, callback);
    }
    
    public void deleteFace(final Context context, final String token, final String faceId, final InfoCallback<Info> callback)
    {
        // Follows the same delete pattern as the bluetooth, password and QR code deletions: a POST
        // to /delete with no body map.
        HttpHelper.postJsonMap(context, api("/faces/" + faceId + "/delete", "access_token", token), null, Info.class, callback);
    }
    
    // passwords
    
    public void createUnlockPassword(final Context context, final String token, final String roomId, final long effectTime, final long expiredTime, final int count, final String remark, final InfoCallback<UnlockPasswordInfo> callback)
    {
        // Passwords belong to a room, so roomId forms the path. Both times and count are
        // primitives and always sent; only remark is optional.
        HttpHelper.postJsonMap(context, api("/rooms/" + roomId + "/passwords", "access_token", token), body("effect_time", effectTime, "expired_time", expiredTime, "count", count, "remark", remark), UnlockPasswordInfo.class, callback);
    }
    
    public void obtainUnlockPasswordList(final Context context, final String token, final String roomId, final InfoCallback<UnlockPasswordInfoList> callback)
    {
        HttpHelper.getJson(context, api("/rooms/" + roomId + "/passwords", "access_token", token), UnlockPasswordInfoList.class, callback);
    }
    
    public void obtainUnlockPasswordDetail(final Context context, final String token, final String roomId, final int passwordId, final InfoCallback<UnlockPasswordInfo> callback)
    {
        HttpHelper.getJson(context, api("/rooms/" + roomId + "/passwords/" + passwordId, "access_token", token), UnlockPasswordInfo.class, callback);
    }
    
    public void deleteUnlockPassword(final Context context, final String token, final String roomId, final int passwordId, final InfoCallback<Info> callback)
    {
        // Both the room and the numeric password id are in the path; the int is appended in
        // decimal.
        HttpHelper.postJsonMap(context, api("/rooms/" + roomId + "/passwords/" + passwordId + "/delete", "access_token", token), null, Info.class, callback);
    }
    
    // qrcode
    
    public void createUnlockQrcode(final Context context, final String token, final String roomId, final int count, final int type, final String remark, final long effectTime, final long expiredTime, final InfoCallback<UnlockQrcodeInfo> callback)
    {
        // count, type and both times are primitives and always sent; only remark is optional.
        HttpHelper.postJsonMap(context, api("/rooms/" + roomId + "/qrcodes", "access_token", token), body("count", count, "type", type, "remark", remark, "effect_time", effectTime, "expired_time", expiredTime), UnlockQrcodeInfo.class, callback);
    }
    
    public void obtainUnlockQrcodeList(final Context context, final String token, final String roomId, final InfoCallback<UnlockQrcodeInfoList> callback)
    {
        HttpHelper.getJson(context, api("/rooms/" + roomId + "/qrcodes", "access_token", token), UnlockQrcodeInfoList.class, callback);
    }
    
    public void obtainUnlockQrcodeDetail(final Context context, final String token, final String roomId, final int qrcodeId, final InfoCallback<UnlockQrcodeInfo> callback)
    {
        HttpHelper.getJson(context, api("/rooms/" + roomId + "/qrcodes/" + qrcodeId, "access_token", token), UnlockQrcodeInfo.class, callback);
    }
    
    public void deleteUnlockQrcode(final Context context, final String token, final String roomId, final int qrcodeId, final InfoCallback<Info> callback)
    {
        HttpHelper.postJsonMap(context, api("/rooms/" + roomId + "/qrcodes/" + qrcodeId + "/delete", "access_token", token), null, Info.class, callback);
    }
    
    // security
    
    public void requestAlarmDetail(final Context context, final String token, final String alarmId, final String deviceId, final InfoCallback<AlarmInfo> callback)
    {
        // deviceId is an optional query parameter; when it is null, only the token is sent.
        HttpHelper.getJson(context, api("/alarms/" + alarmId, "access_token", token, "device_id", deviceId), AlarmInfo.class, callback);
    }
    
    public void requestAlarmListByPage(final Context context, final String token, final String keyword, final int page, final int size, final InfoCallback<AlarmInfoList> callback)
    {
        // Shares its path with requestAlarmListByTime. This one sends page and size, the other
        // sends start_time and end_time; only the query parameters differ.
        HttpHelper.getJson(context, api("/alarms", "access_token", token, "keyword", keyword, "page", page, "size", size), AlarmInfoList.class, callback);
    }
    
    public void requestAlarmListByTime(final Context context, final String token, final String keyword, final long startTime, final long endTime, final InfoCallback<AlarmInfoList> callback)
    {
        HttpHelper.getJson(context, api("/alarms", "access_token", token, "keyword", keyword, "start_time", startTime, "end_time", endTime), AlarmInfoList.class, callback);
    }
    
    public void requestDeployDetail(final Context context, final String token, final String deployId, final InfoCallback<DeployInfo> callback)
    {
        HttpHelper.getJson(context, api("/deploys/" + deployId, "access_token", token), DeployInfo.class, callback);
    }
    
    public void requestDeployList(final Context context, final String token, final String keyword, final InfoCallback<DeployInfoList> callback)
    {
        HttpHelper.getJson(context, api("/deploys", "access_token", token, "keyword", keyword), DeployInfoList.class, callback);
    }
    
    public void requestSetDeploy(final Context context, final String token, final String deviceId, final int deployType, final String password, final CommandCallback callback)
    {
        // deployType goes out under the field name "mode", and the device id forms the path.
        HttpHelper.putJsonMap(context, api("/deploys/" + deviceId, "access_token", token), body("mode", deployType, "password", password), Info.class, done(callback));
    }
    
    public void requestIpcList(final Context context, final String token, final String deviceGroupId, final InfoCallback<IPCInfoList> callback)
    {
        HttpHelper.getJson(context, api("/ipcs", "access_token", token, "device_group_id", deviceGroupId), IPCInfoList.class, callback);
    }
    
    // unlock
    
    public void requestUnlockDetail(final Context context, final String token, final String unlockId, final String deviceId, final InfoCallback<UnlockInfo> callback)
    {
        HttpHelper.getJson(context, api("/unlocks/" + unlockId, "access_token", token, "device_id", deviceId), UnlockInfo.class, callback);
    }
    
    public void requestUnlockListByPage(final Context context, final String token, final String keyword, final int page, final int size, final InfoCallback<UnlockInfoList> callback)
    {
        HttpHelper.getJson(context, api("/unlocks", "access_token", token, "keyword", keyword, "page", page, "size", size), UnlockInfoList.class, callback);
    }
    
    public void requestUnlockListByTime(final Context context, final String token, final String keyword, final long startTime, final long endTime, final InfoCallback<UnlockInfoList> callback)
    {
        HttpHelper.getJson(context, api("/unlocks", "access_token", token, "keyword", keyword, "start_time", startTime, "end_time", endTime), UnlockInfoList.class, callback);
    }
    
    public void requestCloudUnlock(final Context context, final String token, final String deviceId, final int unlockType, final String unlockCode, final CommandCallback callback)
    {
        // Shares /unlocks/cloud with requestCloudUnlockByGroup. This one sends unlock_type where
        // that one sends group_id.
        HttpHelper.postJsonMap(context, api("/unlocks/cloud", "access_token", token), body("device_id", deviceId, "unlock_type", unlockType, "unlock_code", unlockCode), Info.class, done(callback));
    }
    
    public void requestCloudUnlockByGroup(final Context context, final String token, final String deviceId, final int groupId, final String unlockCode, final CommandCallback callback)
    {
        HttpHelper.postJsonMap(context, api("/unlocks/cloud", "access_token", token), body("device_id", deviceId, "group_id", groupId, "unlock_code", unlockCode), Info.class, done(callback));
    }
    
    public void requestCodeUnlock(final Context context, final String token, final String unlockCode, final String deviceId, final CommandCallback callback)
    {
        // The unlock code comes before the device id in the arguments, matching the field order of
        // the body.
        HttpHelper.postJsonMap(context, api("/unlocks/code", "access_token", token), body("unlock_code", unlockCode, "device_id", deviceId), Info.class, done(callback));
    }
    
    // voip
    
    public void requestVoipInfo(final Context context, final String token, final InfoCallback<VoipInfo> callback)
    {
        HttpHelper.getJson(context, api("/voip", "access_token", token), VoipInfo.class, callback);
    }
    
    public void requestMonitorList(final Context context, final String token, final String deviceId, final InfoCallback<MonitorInfoList> callback)
    {
        HttpHelper.getJson(context, api("/voip/monitors", "access_token", token, "device_id", deviceId), MonitorInfoList.class, callback);
    }
    
    public void requestCallDetail(final Context context, final String token, final String callId, final String deviceId, final InfoCallback<CallInfo> callback)
    {
        HttpHelper.getJson(context, api("/voip/calls/" + callId, "access_token", token, "device_id", deviceId), CallInfo.class, callback);
    }
    
    public void requestCallListByPage(final Context context, final String token, final String keyword, final int page, final int size, final InfoCallback<CallInfoList> callback)
    {
        // Call records are listed like alarms and unlocks: the same path also serves
        // requestCallListByTime, with different query parameters.
        HttpHelper.getJson(context, api("/voip/calls", "access_token", token, "keyword", keyword, "page", page, "size", size), CallInfoList.class, callback);
    }
    
    public void requestCallListByTime(final Context context, final String token, final String keyword, final long startTime, final long endTime, final InfoCallback<CallInfoList> callback)
    {
        HttpHelper.getJson(context, api("/voip/calls", "access_token", token, "keyword", keyword, "start_time", startTime, "end_time", endTime), CallInfoList.class, callback);
    }
    
    // wave: these take the server address first
    
    public void createUnlockWave(final String url, final String token, final String uuid, final long effectTime, final long expiredTime, final int count, final int type, final String remark, final InfoCallback<CreateUnlockWaveInfo> callback)
    {
        // Uses the url argument, which hides the url field, so wave requests go to the address the
        // caller names rather than the one in preferences. Since these methods take no context,
        // they pass the context field to HttpHelper.
        HttpHelper.postJsonMap(context, apiAt(url, "/waves", "access_token", token), body("uuid", uuid, "effect_time", effectTime, "expired_time", expiredTime, "count", count, "type", type, "remark", remark), CreateUnlockWaveInfo.class, callback);
    }
    
    public void obtainUnlockWaveDetail(final String url, final String token, final String uuid, final String password, final InfoCallback<UnlockWaveInfo> callback)
    {
        HttpHelper.getJson(context, apiAt(url, "/waves/detail", "access_token", token, "uuid", uuid, "password", password), UnlockWaveInfo.class, callback);
    }
    
    public void obtainUnlockWaveListByPage(final String url, final String token, final String uuid, final int pageNo, final int page, final int size, final InfoCallback<UnlockWaveInfoList> callback)
    {
        // page_no and page are separate query parameters, and both are always sent.
        HttpHelper.getJson(context, apiAt(url, "/waves", "access_token", token, "uuid", uuid, "page_no", pageNo, "page", page, "size", size), UnlockWaveInfoList.class, callback);
    }
    
    public void obtainUnlockWaveListByTime(final String url, final String token, final String uuid, final int count, final long startTime, final long endTime, final InfoCallback<UnlockWaveInfoList> callback)
    {
        // count, startTime and endTime are always sent; uuid is left out when it is null.
        HttpHelper.getJson(context, apiAt(url, "/waves", "access_token", token, "uuid", uuid, "count", count, "start_time", startTime, "end_time", endTime), UnlockWaveInfoList.class, callback);
    }
    
    public void deleteUnlockWave(final String url, final String token, final String uuid, final int type, final InfoCallback<Info> callback)
    {
        // Unlike the room and face deletions, this one carries a body: the uuid and the int type.
        HttpHelper.postJsonMap(context, apiAt(url, "/waves/delete", "access_token", token), body("uuid", uuid, "type", type), Info.class, callback);
    }
    
    public void createUnlockFaceWave(final String url, final String token, final String uuid, final long effectTime, final long expiredTime, final InfoCallback<CreateUnlockFaceWaveInfo> callback)
    {
        HttpHelper.postJsonMap(context, apiAt(url, "/face_waves", "access_token", token), body("uuid", uuid, "effect_time", effectTime, "expired_time", expiredTime), CreateUnlockFaceWaveInfo.class, callback);
    }
    
    public void obtainUnlockFaceWaveDetail(final String url, final String token, final String uuid, final InfoCallback<UnlockFaceWaveInfo> callback)
    {
        HttpHelper.getJson(context, apiAt(url, "/face_waves/detail", "access_token", token, "uuid", uuid), UnlockFaceWaveInfo.class, callback);
    }
    
    public void deleteUnlockFaceWave(final String url, final String token, final String uuid, final InfoCallback<Info> callback)
    {
        // Face-wave deletion sends only the uuid in its body, with no type field.
        HttpHelper.postJsonMap(context, apiAt(url, "/face_waves/delete", "access_token", token), body("uuid", uuid), Info.class, callback);
    }
}
