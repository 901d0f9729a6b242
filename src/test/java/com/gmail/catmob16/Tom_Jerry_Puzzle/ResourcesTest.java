/*
 * Robolectric tests check the app's resources: the application info names the expected icon and
 * banner, and each drawable and raw id from the generated resource class both resolves to its own
 * name and loads. A shared helper reads the ids by reflection and checks their names and count.
 */
package com.gmail.catmob16.Tom_Jerry_Puzzle;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void launcherArtIsRsIconAndBanner()
	{
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void eachDrawableIdDecodesAsItsImage() throws Exception
	{
		for (int id : idsNamedAsFields(R.drawable.class))
		{
			assertNotNull(resources.getDrawable(id, null));
		}
	}

	@Test
	public void eachRawIdOpensItsFile() throws Exception
	{
		for (int id : idsNamedAsFields(R.raw.class))
		{
			try (InputStream in = resources.openRawResource(id))
			{
				// read returns -1 at end of stream, so this also requires each raw file to hold at
				// least one byte.
				assertTrue(in.read() >= 0);
			}
		}
	}

	// Each id is named as its field in R's package, and the type holds no resource past R's.
	private int[] idsNamedAsFields(Class<?> type) throws Exception
	{
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < fields.length; i++)
		{
			ids[i] = fields[i].getInt(null);
			assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + fields[i].getName(), resources.getResourceName(ids[i]));
		}
		// Android ids keep package and type in the top 16 bits and the entry index below, so with
		// three fields starting at entry 0, entry 3 is the first past the end and must not
		// resolve.
		int after = (ids[0] & 0xffff0000) + fields.length;
		assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(after));
		return ids;
	}
}
