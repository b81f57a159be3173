/*
 * Plain holder for the start-up config: one public field per section, each read by a getter, with
 * the IM, start-up ad, settings and switch sections as nested classes and the init data taken from
 * another package. Nothing here assigns the fields, so a section the filling code leaves out reads
 * as null, and an unset number or flag reads as 0 or false.
 */
package com.dasc.base_self_innovate.model;

import com.bellazo.videochat.entity.InitDataResponse;

/**
 * The app's config, as the server answers it at start.
 */
public class ConfigResponse {
    public TxImVo txImVo;
    public InitDataResponse initDataVo;
    public StartUpAdVo startUpAdVo;
    public ConfigVo configVo;
    public SwitchVo switchVo;

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public InitDataResponse getInitDataVo() {
        return initDataVo;
    }

    public StartUpAdVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public static class TxImVo {
        public long sdkappid;

        public long getSdkappid() {
            return sdkappid;
        }
    }

    /**
     * backFace and face are separate image strings; an unset advertState reads 0, which the
     * comment below takes as no ad at start.
     */
    public static class StartUpAdVo {
        /**
         * 0: no ad at start.
         */
        public int advertState;
        /**
         * 0: the app's own ad image.
         */
        public int type;
        public String backFace;
        public String face;
        public long countdown;

        public int getAdvertState() {
            return advertState;
        }

        public int getType() {
            return type;
        }

        public String getBackFace() {
            return backFace;
        }

        public String getFace() {
            return face;
        }

        public long getCountdown() {
            return countdown;
        }
    }

    /**
     * Also used by LoginResponse, so both answers carry the same freeze hint and complaint texts.
     */
    public static class ConfigVo {
        public String freezeHint;
        public String complaintTitle;
        public String complaintContent;

        public String getFreezeHint() {
            return freezeHint;
        }

        public String getComplaintTitle() {
            return complaintTitle;
        }

        public String getComplaintContent() {
            return complaintContent;
        }
    }

    public static class SwitchVo {
        public boolean hasVipEntrance;

        public boolean isHasVipEntrance() {
            return hasVipEntrance;
        }
    }
}
