set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/int/{print "com.oblaza.cust:"t"/"$4" = "substr($6,1,10)}' src/main/java/com/oblaza/cust/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
(cd target/test-classes;unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn surefire:test
