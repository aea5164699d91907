/*
 * Holds one music track's id, name, file path, duration, artist and optional album art string, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. getAlbumCoverFromMusicFile
 * reads the cover picture embedded in the file at path.
 */
package com.ixleto.live.utils.zego.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable

data class MusicBean(val id: Long, val name: String, val path: String, val duration: Long, val artist: String, val albumArt:
String?): Parcelable {

    /**
     *     获取音乐文件的专辑封面图标
     */
    fun getAlbumCoverFromMusicFile(): Bitmap? {
        val metadataRetriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            // If the path cannot be opened, this throws, the catch logs it, and the method returns
            // null.
            metadataRetriever.setDataSource(path)
            val artwork = metadataRetriever.embeddedPicture
            if (artwork != null) {
                bitmap = BitmapFactory.decodeByteArray(artwork, 0, artwork.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure, so the retriever's native resources are always
            // freed.
            metadataRetriever.release()
        }
        return bitmap
    }


    override fun toString(): String {
        return "MusicBean{id='$id'" +
                "name='$name', " +
                "artist='$artist', " +
                "duration=$duration, " +
                "path='$path'}"
    }

    /**
     * 描述内容的对象的类型
     */
    override fun describeContents(): Int = 0

    /**
     * 将对象的数据写入到 Parcel 对象中
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these writes must match the reads in createFromParcel. albumArt is written
        // last and may be null.
        out.writeLong(id)
        out.writeString(name)
        out.writeString(path)
        out.writeLong(duration)
        out.writeString(artist)
        out.writeString(albumArt)
    }

    class Creator : Parcelable.Creator<MusicBean> {
        override fun createFromParcel(parcel: Parcel): MusicBean {
            val id = parcel.readLong()
            // The non-null assertions throw if name, path or artist come back null. albumArt is
            // read without one because it is nullable.
            val name = parcel.readString()!!
            val path = parcel.readString()!!
            val duration = parcel.readLong()
            val artist = parcel.readString()!!
            val artAlbum = parcel.readString()

            //通过读parcel取出数据，组装成对象返回
            return MusicBean(id, name, path, duration, artist, artAlbum)
        }

        override fun newArray(i: Int): Array<MusicBean?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        // CREATOR 静态成员变量，用于从 Parcel 创建对象及对象数组
        @JvmField
        val CREATOR: Parcelable.Creator<MusicBean> = Creator()
    }
}
