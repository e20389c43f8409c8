/*
 * Turns a server timestamp of the form date, literal 'T', time, literal 'Z' into a "day month-name
 * - hour:minute" string. The input is read as UTC and the output is shown in the device's default
 * time zone and locale.
 */
package nl.valneno.nummi.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    private Date createdAt;

    public String getLocalStringDate(String createdAtString) {

        Date date = getDateFromString(createdAtString);

        // A null or unparsable input gives an empty string instead of an exception.
        if (date == null) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM - HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    public Date getDateFromString(String createdAtString) {

        if (createdAt != null) {
            return createdAt;
        }

        if (createdAtString == null) {
            return null;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The 'Z' in the pattern is matched as plain text, so setting UTC here is what makes the
        // parsed instant UTC instead of device-local time.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;

        try {
            date =  simpleDateFormat.parse(createdAtString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
}
